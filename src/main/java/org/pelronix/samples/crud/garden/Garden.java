package org.pelronix.samples.crud.garden;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;

import org.pelronix.samples.crud.home.Home;

/**
 * Abstract base for the persisted garden entity. Instances come from Garden.Factory or the DAOs,
 * which always create a GardenImpl.
 */
public abstract class Garden implements Serializable
{
    /**
     * Changing this value makes previously serialized Garden instances unreadable.
     */
    private static final long serialVersionUID = 580983718299218526L;

    /**
    * Constructor for Garden
    */
    public Garden ()
    {
    }
    /**
     * The area in square feet of the garden.
     * @return int squareFeet
     */
    public int getSquareFeet()
    {
        return this.squareFeet;
    }
    /**
     * The area in square feet of the garden.
     * @param squareFeet
     */
    public void setSquareFeet(int squareFeet)
    {
        this.squareFeet = squareFeet;
    }
    /**
     * A short description of this garden (if any)
     * @return String description
     */
    public String getDescription()
    {
        return this.description;
    }
    /**
     * A short description of this garden (if any)
     * @param description
     */
    public void setDescription(String description)
    {
        this.description = description;
    }
    /**
     * A code to identify this garden
     * @return String code
     */
    public String getCode()
    {
        return this.code;
    }
    /**
     * A code to identify this garden
     * @param code
     */
    public void setCode(String code)
    {
        this.code = code;
    }
    /**
     * @return Long id
     */
    public Long getId()
    {
        return this.id;
    }
    /**
     * @param id
     */
    public void setId(Long id)
    {
        this.id = id;
    }
    /**
     * @return Home home
     */
    public Home getHome()
    {
        return this.home;
    }
    /**
     * @param home
     */
    public void setHome(Home home)
    {
        this.home = home;
    }

    private int squareFeet;

    private String description;

    private java.lang.String code;

    private Long id;

    private Home home;

    /**
     * New gardens start with an empty, non-null set. setFlowers may replace it with any
     * collection, including null.
     */
    private Collection flowers = new HashSet();

    /**
     * @return Collection flowers
     */
    public Collection getFlowers()
    {
        return this.flowers;
    }
    /**
     * @param flowers
     */
    public void setFlowers(Collection flowers)
    {
        this.flowers = flowers;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object object)
    {
        // The identity check comes first, so an unsaved Garden (null id) is still equal to itself.
        if (this == object) return true;

        if (!(object instanceof Garden))
        {
            return false;
        }
        final Garden that = (Garden) object;
        //id field not null ensures that comparison with a transient object does return false
        if (this.id != null && that.getId() != null && this.id.equals(that.getId())) return true;
        return false;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        int hashCode = 0;
        // With id 7L the hash is 29 * 0 + 7 = 7. A null id hashes to 0. Because the hash changes
        // once an id is assigned, a Garden added to a hash-based collection before saving cannot
        // be found there afterwards.
        hashCode = 29 * hashCode + (this.id == null ? 0 : this.id.hashCode());
        return hashCode;
    }


    /**
     * A factory for the <code>Garden</code> entity.
     */
    public static final class Factory
    {
        /**
         * Creates a new instance of <code>GardenImpl</code>.
         */
        public static Garden newInstance()
        {
            // Garden is abstract, so every factory returns the concrete GardenImpl.
            return new GardenImpl();
        }
        /**
         * Creates a new instance of <code>GardenImpl</code> and initializes
         * properties using the required parameters.
         *
         * @param squareFeet the value for the squareFeet property
         * @param code the value for the code property
         * @param home the value for the home property
         */
        public static Garden newInstance(
            int squareFeet,
            java.lang.String code,
            Home home)
        {
            // Sets only the required properties. description stays null and flowers stays an empty
            // set.
            final Garden entity = new GardenImpl();
                entity.setSquareFeet(squareFeet);
                entity.setCode(code);
                entity.setHome(home);
            return entity;
        }
        /**
         * Creates a new instance of <code>GardenImpl</code> and initializes all
         * its properties.
         *
         * @param squareFeet the value for the squareFeet property
         * @param description the value for the description property
         * @param code the value for the code property
         * @param home the value for the home property
         * @param flowers the value for the flowers property
         */
        public static Garden newInstance(
            int squareFeet,
            java.lang.String description,
            java.lang.String code,
            Home home,
            Collection flowers)
        {
            final Garden entity = new GardenImpl();
                entity.setSquareFeet(squareFeet);
                entity.setDescription(description);
                entity.setCode(code);
                entity.setHome(home);
                // The given collection is stored as is, so later changes made through it are
                // visible on the entity.
                entity.setFlowers(flowers);
            return entity;
        }
    }
}
