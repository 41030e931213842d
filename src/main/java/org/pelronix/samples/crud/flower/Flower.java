/*
 * Holds a flower's fields, the one garden it belongs to and the collection of colors linked to it,
 * as plain get/set pairs on an abstract, serializable base.
 */
package org.pelronix.samples.crud.flower;

import java.io.Serializable;

import org.pelronix.samples.crud.garden.Garden;

/**
 * Persisted entity base class. The DAOs always create and load FlowerImpl.
 */
public abstract class Flower
    implements Serializable
{

    /**
     * A primitive, so it is false until set and can never be null.
     */
    private boolean smellsBad;

    public boolean isSmellsBad()
    {
        return smellsBad;
    }

    public void setSmellsBad(boolean smellsBad)
    {
        this.smellsBad = smellsBad;
    }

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

    /**
     * The getter and setter pass the same array reference through, so changing the caller's array
     * afterwards changes this flower's picture.
     */
    private byte[] picture;

    public byte[] getPicture()
    {
        return picture;
    }

    public void setPicture(byte[] picture)
    {
        this.picture = picture;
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
     * A direct reference to the owning garden; it reads back null once that garden has been
     * removed through the garden DAO.
     */
    private Garden garden;

    public Garden getGarden()
    {
        return garden;
    }

    public void setGarden(Garden garden)
    {
        this.garden = garden;
    }

    /**
     * Starts as an empty HashSet; the setter stores the given collection itself.
     */
    private java.util.Collection colors = new java.util.HashSet();

    public java.util.Collection getColors()
    {
        return colors;
    }

    public void setColors(java.util.Collection colors)
    {
        this.colors = colors;
    }
}
