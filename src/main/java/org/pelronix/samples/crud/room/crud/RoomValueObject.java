/*
 * Carries one room across the service boundary as plain values; its one link, the home, is an id
 * plus a label.
 */
package org.pelronix.samples.crud.room.crud;

/**
 * The Room as the manageable service returns it: related entities are given by their ids
 * and labels.
 */
public class RoomValueObject
    implements java.io.Serializable
{

    /**
     * Free text, as on the Room entity.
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
     * The owning home's id, in place of the Home reference that the Room entity holds.
     */
    private java.lang.Long home;

    public java.lang.Long getHome()
    {
        return home;
    }

    public void setHome(java.lang.Long home)
    {
        this.home = home;
    }

    /**
     * Display text for that home, held apart from its id.
     */
    private java.lang.String homeLabel;

    public java.lang.String getHomeLabel()
    {
        return homeLabel;
    }

    public void setHomeLabel(java.lang.String homeLabel)
    {
        this.homeLabel = homeLabel;
    }
}
