/*
 * Concrete Color DAO that adds nothing to ColorDaoBase.
 */
package org.pelronix.samples.crud.color;

public class ColorDaoImpl
    extends ColorDaoBase
{
}
