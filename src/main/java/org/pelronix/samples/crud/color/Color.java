/*
 * Holds a color's name, description and id with the collection of flowers linked to it, as plain
 * get/set pairs on an abstract, serializable base.
 */
package org.pelronix.samples.crud.color;

import java.io.Serializable;

/**
 * Persisted entity base class. The DAOs always create and load ColorImpl.
 */
public abstract class Color
    implements Serializable
{

    private java.lang.String name;

    public java.lang.String getName()
    {
        return name;
    }

    public void setName(java.lang.String name)
    {
        this.name = name;
    }

    private java.lang.String description;

    public java.lang.String getDescription()
    {
        return description;
    }

    public void setDescription(java.lang.String description)
    {
        this.description = description;
    }

    private java.lang.Long id;

    public java.lang.Long getId()
    {
        return id;
    }

    public void setId(java.lang.Long id)
    {
        this.id = id;
    }

    /**
     * Starts as an empty HashSet, so a new color never returns null here; the setter stores the
     * given collection itself, null included.
     */
    private java.util.Collection flowers = new java.util.HashSet();

    public java.util.Collection getFlowers()
    {
        return flowers;
    }

    public void setFlowers(java.util.Collection flowers)
    {
        this.flowers = flowers;
    }
}
