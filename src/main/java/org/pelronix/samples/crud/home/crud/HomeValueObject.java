/*
 * Carries one home across the service boundary as plain values, with its gardens and rooms each
 * given as an id array paired with a label array.
 */
package org.pelronix.samples.crud.home.crud;

/**
 * The Home as the manageable service returns it: related entities are given by their ids
 * and labels.
 */
public class HomeValueObject
    implements java.io.Serializable
{

    /**
     * Holds the HomeType constant itself; when the example prints it, the result is the constant's
     * name, such as VICTORIAN.
     */
    private org.pelronix.samples.crud.home.HomeType style;

    public org.pelronix.samples.crud.home.HomeType getStyle()
    {
        return style;
    }

    public void setStyle(org.pelronix.samples.crud.home.HomeType style)
    {
        this.style = style;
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
     * The Date is stored and returned by reference, so a caller that mutates it after calling the
     * setter changes this value too.
     */
    private java.util.Date constructed;

    public java.util.Date getConstructed()
    {
        return constructed;
    }

    public void setConstructed(java.util.Date constructed)
    {
        this.constructed = constructed;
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
     * Ids of the home's gardens; gardensLabels holds their display text, which the example prints
     * as "null" when it is unset.
     */
    private java.lang.Long[] gardens;

    public java.lang.Long[] getGardens()
    {
        return gardens;
    }

    public void setGardens(java.lang.Long[] gardens)
    {
        this.gardens = gardens;
    }

    private java.lang.String[] gardensLabels;

    public java.lang.String[] getGardensLabels()
    {
        return gardensLabels;
    }

    public void setGardensLabels(java.lang.String[] gardensLabels)
    {
        this.gardensLabels = gardensLabels;
    }

    /**
     * Ids of the home's rooms, each of which points back to its home through its own home id;
     * roomsLabels holds their display text.
     */
    private java.lang.Long[] rooms;

    public java.lang.Long[] getRooms()
    {
        return rooms;
    }

    public void setRooms(java.lang.Long[] rooms)
    {
        this.rooms = rooms;
    }

    private java.lang.String[] roomsLabels;

    public java.lang.String[] getRoomsLabels()
    {
        return roomsLabels;
    }

    public void setRoomsLabels(java.lang.String[] roomsLabels)
    {
        this.roomsLabels = roomsLabels;
    }
}
