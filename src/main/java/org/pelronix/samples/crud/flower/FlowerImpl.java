/*
 * Concrete Flower type that the DAOs instantiate, load and query.
 */
package org.pelronix.samples.crud.flower;

/**
 * @see org.pelronix.samples.crud.flower.Flower
 */
public class FlowerImpl
    extends Flower
{
	
	private static final long serialVersionUID = 7387550153773210196L;


}
