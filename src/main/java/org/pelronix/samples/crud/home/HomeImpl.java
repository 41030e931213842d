/*
 * Concrete Home subclass that Home.Factory and the DAOs instantiate; it adds no state.
 */
package org.pelronix.samples.crud.home;

/**
 * @see org.pelronix.samples.crud.home.Home
 */
public class HomeImpl
    extends Home
{

    private static final long serialVersionUID = 5727924876236197874L;

    /**
     * Default constructor
     */
    public HomeImpl()
    {
    }

}
