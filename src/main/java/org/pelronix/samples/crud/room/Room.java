/*
 * Holds a room's fields and a direct reference to the home it belongs to, as plain get/set pairs
 * on an abstract, serializable base.
 */
package org.pelronix.samples.crud.room;

import java.io.Serializable;

import org.pelronix.samples.crud.home.Home;

/**
 * Persisted entity base class. The DAOs always create and load RoomImpl.
 */
public abstract class Room
    implements Serializable
{

    /**
     * A free String, unlike a home's style, which is the HomeType enum; the DAO test changes it
     * from "Den" to "Office".
     */
    private java.lang.String type;

    public java.lang.String getType()
    {
        return type;
    }

    public void setType(java.lang.String type)
    {
        this.type = type;
    }

    /**
     * An int, so it reads 0 until set.
     */
    private int squareFeet;

    public int getSquareFeet()
    {
        return squareFeet;
    }

    public void setSquareFeet(int squareFeet)
    {
        this.squareFeet = squareFeet;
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
     * A direct reference to the owning Home entity, where the room's value object holds the home's
     * id instead.
     */
    private Home home;

    public Home getHome()
    {
        return home;
    }

    public void setHome(Home home)
    {
        this.home = home;
    }
}
