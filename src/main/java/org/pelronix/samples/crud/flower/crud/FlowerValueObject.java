/*
 * Carries one flower across the service boundary as plain values, with the garden and colors given
 * as ids and labels instead of entities.
 */
package org.pelronix.samples.crud.flower.crud;

/**
 * The Flower as the manageable service returns it: related entities are given by their ids
 * and labels.
 */
public class FlowerValueObject
    implements java.io.Serializable
{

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
     * The array is stored and returned by reference, not copied.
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
     * The owning garden's id as a Long, in place of the Garden entity that Flower holds;
     * gardenLabel carries its display text.
     */
    private java.lang.Long garden;

    public java.lang.Long getGarden()
    {
        return garden;
    }

    public void setGarden(java.lang.Long garden)
    {
        this.garden = garden;
    }

    private java.lang.String gardenLabel;

    public java.lang.String getGardenLabel()
    {
        return gardenLabel;
    }

    public void setGardenLabel(java.lang.String gardenLabel)
    {
        this.gardenLabel = gardenLabel;
    }

    /**
     * Ids of the linked colors; a flower linked to a single color reads back a one-element array
     * holding that color's id.
     */
    private java.lang.Long[] colors;

    public java.lang.Long[] getColors()
    {
        return colors;
    }

    public void setColors(java.lang.Long[] colors)
    {
        this.colors = colors;
    }

    /**
     * Display labels for the linked colors, held apart from the ids in colors.
     */
    private java.lang.String[] colorsLabels;

    public java.lang.String[] getColorsLabels()
    {
        return colorsLabels;
    }

    public void setColorsLabels(java.lang.String[] colorsLabels)
    {
        this.colorsLabels = colorsLabels;
    }
}
