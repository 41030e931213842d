package org.pelronix.samples.crud.flower;

/**
 * @see org.pelronix.samples.crud.flower.Flower
 */
public class FlowerDaoImpl
    extends FlowerDaoBase
{

}
