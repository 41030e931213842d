/*
 * Concrete Color type that the DAOs instantiate and query.
 */
package org.pelronix.samples.crud.color;

public class ColorImpl extends Color {
    private static final long serialVersionUID = -5148963195628476414L;

}
