package org.pelronix.samples.crud.home;

/**
 * @see org.pelronix.samples.crud.home.Home
 */
public class HomeDaoImpl
    extends HomeDaoBase
{

}
