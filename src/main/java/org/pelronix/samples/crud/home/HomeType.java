package org.pelronix.samples.crud.home;

/**
 * The style of a Home, stored by its name.
 */
public enum HomeType
{
    /**
     * The services take and return these constants themselves, never their names.
     */
    COLONIAL,
    VICTORIAN,
    RANCH,
    MODERN
}
