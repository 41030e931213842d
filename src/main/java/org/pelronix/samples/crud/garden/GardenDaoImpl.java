package org.pelronix.samples.crud.garden;

/**
 * @see org.pelronix.samples.crud.garden.Garden
 */
public class GardenDaoImpl
    extends GardenDaoBase
{
}
