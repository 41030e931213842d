/*
 * Carries one color across the service boundary as plain values, holding no entity objects.
 */
package org.pelronix.samples.crud.color.crud;

/**
 * The Color as the manageable service returns it: related entities are given by their ids
 * and labels.
 */
public class ColorValueObject
    implements java.io.Serializable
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
     * Ids of the linked flowers; after an update that passes null flowers, this reads back null.
     */
    private java.lang.Long[] flowers;

    public java.lang.Long[] getFlowers()
    {
        return flowers;
    }

    public void setFlowers(java.lang.Long[] flowers)
    {
        this.flowers = flowers;
    }

    /**
     * Display labels for the linked flowers, held apart from their ids; a color linked to the
     * flower named Tulip reads back {"Tulip"}.
     */
    private java.lang.String[] flowersLabels;

    public java.lang.String[] getFlowersLabels()
    {
        return flowersLabels;
    }

    public void setFlowersLabels(java.lang.String[] flowersLabels)
    {
        this.flowersLabels = flowersLabels;
    }
}
