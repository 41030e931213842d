package org.pelronix.samples.crud.home;

import java.io.Serializable;

/**
 * Persisted entity base class. Factory always builds HomeImpl, and the DAOs load HomeImpl.
 */
public abstract class Home
    implements Serializable
{

    private static final long serialVersionUID = 5727924876236197874L;

    private HomeType style;

    public HomeType getStyle()
    {
        return style;
    }

    public void setStyle(HomeType style)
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
     * Starts as an empty set, so a new instance never returns null here until a setter passes
     * null.
     */
    private java.util.Collection gardens = new java.util.HashSet();

    public java.util.Collection getGardens()
    {
        return gardens;
    }

    public void setGardens(java.util.Collection gardens)
    {
        this.gardens = gardens;
    }
    
    private java.util.Collection rooms = new java.util.HashSet();

    public java.util.Collection getRooms()
    {
        return rooms;
    }

    public void setRooms(java.util.Collection rooms)
    {
        this.rooms = rooms;
    }
    /**
     * Returns <code>true</code> if the argument is an Home instance and all
     * identifiers for this entity equal the identifiers of the argument
     * entity. Returns <code>false</code> otherwise.
     */
    public boolean equals(Object object)
    {
        // An instance equals itself even when its id is null.
        if ( this == object ) return true;
        if ( !(object instanceof Home) ) return false;
        final Home that = (Home) object;

         // User-defined id attribute
            if (id != null && that.getId() != null)
            {
                // Two distinct instances are equal only when both ids are set and equal. Unsaved
                // homes without ids are never equal to each other.
                return id.equals(that.getId());
            }

        return false;
    }

    /**
     * Returns a hash code based on this entity's identifiers.
     */
    public int hashCode()
    {
        int hashCode = 0;

            // With a null id this gives 0. Otherwise it gives 29 * 0 + id.hashCode(), so id 7L
            // gives 7. Setting the id changes the hash, so a home put in a hash set before it gets
            // an id is filed under the old value.
            hashCode = 29 * hashCode + (id == null ? 0 : id.hashCode());
            
        return hashCode;
    }

    /**
     * Constructs new instances of {@link Home}.
     */
    public static final class Factory
    {
        /**
         * Constructs a new instance of {@link Home}.
         */
        public static Home newInstance()
        {
            return new HomeImpl();
        }

        /**
         * Constructs a new instance of {@link Home}, taking all required
         * properties as arguments.
         *
         * @return the newly created instance
         */
        public static Home newInstance(final HomeType style, final java.lang.String name, java.util.Date constructed)
        {
            // Only the required properties are set. Description stays null and both collections
            // keep their initial empty sets.
            final Home entity = new HomeImpl();
                entity.setStyle(style);
                entity.setName(name);
                entity.setConstructed(constructed);
            return entity;
        }

        /**
         * Constructs a new instance of {@link Home}.
         *
         * @return the newly created instance
         */
        public static Home newInstance(final HomeType style, final java.lang.String name, final java.lang.String description, final java.util.Date constructed, final java.util.Collection gardens, final java.util.Collection rooms)
        {
            final Home entity = new HomeImpl();
                entity.setStyle(style);
                entity.setName(name);
                entity.setDescription(description);
                entity.setConstructed(constructed);
                // The given collections replace the initial sets as passed, null included.
                entity.setGardens(gardens);
                entity.setRooms(rooms);
            return entity;
        }

    }

}
