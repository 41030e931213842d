/*
 * Carries one garden across the service boundary as plain values, with its home as one id and its
 * flowers as an id array, each paired with labels.
 */
package org.pelronix.samples.crud.garden.crud;

/**
 * The Garden as the manageable service returns it: related entities are given by their ids
 * and labels.
 */
public class GardenValueObject
    implements java.io.Serializable
{

    /**
     * An int, so it reads 0 until set; the example stores 120.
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
     * Free text; the example stores "G-1" and prints it next to the garden's id.
     */
    private java.lang.String code;

    public java.lang.String getCode()
    {
        return code;
    }

    public void setCode(java.lang.String code)
    {
        this.code = code;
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
     * The owning home's id; homeLabel carries that home's display text, which the example prints
     * after "in".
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

    private java.lang.String homeLabel;

    public java.lang.String getHomeLabel()
    {
        return homeLabel;
    }

    public void setHomeLabel(java.lang.String homeLabel)
    {
        this.homeLabel = homeLabel;
    }

    /**
     * Ids of the flowers in this garden; flowersLabels carries their display text.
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
