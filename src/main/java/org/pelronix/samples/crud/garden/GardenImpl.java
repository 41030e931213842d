/*
 * Concrete Garden subclass with no added members, used for all instantiation and querying.
 */
package org.pelronix.samples.crud.garden;

public class GardenImpl
        extends Garden
{
    private static final long serialVersionUID = 580983718299218526L;

    /**
     * Constructor for GardenImpl
     */
    public GardenImpl()
    {
    }
}
