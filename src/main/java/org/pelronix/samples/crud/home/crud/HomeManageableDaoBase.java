/*
 * Backs the form-driven CRUD screens for homes. create and update turn arrays of garden and room
 * ids into loaded entity sets, then persist through the injected HomeDao. read builds a Hibernate
 * Criteria query from whichever filters are non-null, and it and readAll cap results at 250 rows.
 * readBackingLists returns id/label rows of all gardens and rooms for form option lists. Most
 * queries use getSession(false), so they need a Hibernate session already bound to the thread,
 * such as one opened by a surrounding Spring transaction.
 */
package org.pelronix.samples.crud.home.crud;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;

import org.pelronix.samples.crud.garden.GardenDao;
import org.pelronix.samples.crud.home.Home;
import org.pelronix.samples.crud.home.HomeDao;
import org.pelronix.samples.crud.home.HomeImpl;
import org.pelronix.samples.crud.home.HomeType;
import org.pelronix.samples.crud.room.RoomDao;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * @see org.pelronix.samples.crud.home.crud.HomeManageableDao
 */
public final class HomeManageableDaoBase
    extends HibernateDaoSupport
    implements HomeManageableDao
{
    /**
     * HomeDao that create, update and the id lookup in update go through. It must be injected
     * before those methods are called.
     */
    private HomeDao dao;

    /**
     * Sets the reference to <code>dao</code>.
    */
    public void setDao(HomeDao dao)
    {
        this.dao = dao;
    }

    /**
     * Gets the reference to <code>dao</code>.
     */
    protected HomeDao getDao()
    {
        return this.dao;
    }

    private GardenDao gardensDao = null;

    /**
     * Sets the reference to <code>gardensDao</code>.
     */
    public void setGardensDao(GardenDao gardensDao)
    {
        this.gardensDao = gardensDao;
    }

    /**
     * Gets the reference to <code>gardensDao</code>.
     */
    protected GardenDao getGardensDao()
    {
        return this.gardensDao;
    }

    private RoomDao roomsDao = null;

    /**
     * Sets the reference to <code>roomsDao</code>.
     */
    public void setRoomsDao(RoomDao roomsDao)
    {
        this.roomsDao = roomsDao;
    }

    /**
     * Gets the reference to <code>roomsDao</code>.
     */
    protected RoomDao getRoomsDao()
    {
        return this.roomsDao;
    }

    /**
     * Loads every GardenImpl whose id is in ids with a single IN restriction. Ids with no row are
     * simply absent from the result, and duplicates collapse in the HashSet. Callers pass only
     * non-empty arrays.
     */
    private java.util.Set findGardenByIds(java.lang.Long[] ids)
    {
        org.hibernate.Session session = this.getSession(false);
        try
        {
            org.hibernate.Criteria queryObject = session.createCriteria(org.pelronix.samples.crud.garden.GardenImpl.class);
            queryObject.add(org.hibernate.criterion.Restrictions.in("id", ids));
            return new HashSet(queryObject.list());
        }
        catch (org.hibernate.HibernateException ex)
        {
            // Converts the Hibernate exception into Spring's DataAccessException hierarchy, so
            // callers see the same exception types as from HibernateTemplate.
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * Room counterpart of findGardenByIds, with the same IN lookup and the same silent omission of
     * unknown ids.
     */
    private java.util.Set findRoomByIds(java.lang.Long[] ids)
    {
        org.hibernate.Session session = this.getSession(false);
        try
        {
            org.hibernate.Criteria queryObject = session.createCriteria(org.pelronix.samples.crud.room.RoomImpl.class);
            queryObject.add(org.hibernate.criterion.Restrictions.in("id", ids));
            return new HashSet(queryObject.list());
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }
    public Home create(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms)
    {
        final Home home = new HomeImpl();
        home.setStyle(style);
        home.setName(name);
        home.setDescription(description);
        home.setConstructed(constructed);
        // The id from the form is copied onto the new entity exactly as given.
        home.setId(id);
        {
            // A null or empty array skips the query and assigns the shared immutable
            // Collections.EMPTY_SET, so the new home has no gardens.
            java.util.Set entities = gardens != null && gardens.length > 0 ? this.findGardenByIds(gardens) : Collections.EMPTY_SET;
            home.setGardens(entities);
        }
        {
            java.util.Set entities = rooms != null && rooms.length > 0 ? this.findRoomByIds(rooms) : Collections.EMPTY_SET;
            home.setRooms(entities);
        }

        // HomeDao.create rejects a null home and, with no transform, returns this same instance
        // after saving it.
        return this.getDao().create(home);
    }

    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableDao#read(HomeType, java.lang.String, java.lang.String, java.util.Date, java.lang.Long, java.lang.Long[], java.lang.Long[])
     */
    public java.util.List read(final HomeType style, final java.lang.String name, final java.lang.String description, final java.util.Date constructed, final java.lang.Long id, final java.lang.Long[] gardens, final java.lang.Long[] rooms)
    {
        org.hibernate.Session session = this.getSession(false);
        try
        {
            org.hibernate.Criteria queryObject = session.createCriteria(HomeImpl.class);
            if (style != null)
            {
                queryObject.add(org.hibernate.criterion.Restrictions.eq("style", style));
            }
            if (name != null)
            {
                // Case-insensitive prefix match: a name filter of "ma" matches "Maple House" and
                // "MANOR", but not "Lima".
                queryObject.add(org.hibernate.criterion.Restrictions.ilike(
                    "name",
                    name,
                    org.hibernate.criterion.MatchMode.START));
            }
            if (description != null)
            {
                queryObject.add(org.hibernate.criterion.Restrictions.ilike(
                    "description",
                    description,
                    org.hibernate.criterion.MatchMode.START));
            }
            if (constructed != null)
            {
                java.util.Calendar calendar = new java.util.GregorianCalendar();
                calendar.setTime(constructed);
                // A value at exactly 00:00:00.000 in the JVM's default time zone is treated as a
                // whole-day search.
                boolean day =
                    calendar.get(java.util.Calendar.HOUR_OF_DAY) == 0 &&
                    calendar.get(java.util.Calendar.MINUTE) == 0 &&
                    calendar.get(java.util.Calendar.SECOND) == 0 &&
                    calendar.get(java.util.Calendar.MILLISECOND) == 0;
                if (day)
                {
                    // For a midnight value M, the range runs from M to M plus one day. SQL between
                    // includes both ends, so a home built exactly at the next midnight also
                    // matches.
                    calendar.add(Calendar.DATE, 1);
                    queryObject.add(
                        org.hibernate.criterion.Restrictions.between("constructed", constructed, calendar.getTime()));
                }
                else
                {
                    // Any value with a time part must equal the stored constructed value exactly.
                    queryObject.add(org.hibernate.criterion.Restrictions.eq("constructed", constructed));
                }
            }
            if (id != null)
            {
                queryObject.add(org.hibernate.criterion.Restrictions.eq("id", id));
            }
            if (gardens != null && gardens.length > 0)
            {
                // A home matches when any of its gardens has one of these ids. A subquery, not a
                // join, so each home comes back once.
                queryObject.add(org.hibernate.criterion.Subqueries.propertyIn("id", org.hibernate.criterion.DetachedCriteria.forClass(HomeImpl.class)
                    .createAlias("gardens", "item").add(org.hibernate.criterion.Restrictions.in("item.id", gardens)).setProjection(org.hibernate.criterion.Projections.id())));
            }
            // This uses the same subquery form as the garden filter. Criteria restrictions are
            // ANDed, so when both arrays are given a home needs a matching garden and a matching
            // room.
            if (rooms != null && rooms.length > 0)
            {
                queryObject.add(org.hibernate.criterion.Subqueries.propertyIn("id", org.hibernate.criterion.DetachedCriteria.forClass(HomeImpl.class)
                    .createAlias("rooms", "item").add(org.hibernate.criterion.Restrictions.in("item.id", rooms)).setProjection(org.hibernate.criterion.Projections.id())));
            }

            // maxResults safety feature
            queryObject.setMaxResults(250);

            // At most 250 homes come back, and further matches are dropped without notice. No
            // ordering is set, so the database decides which 250 are returned.
            return queryObject.list();
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see org.pelronix.samples.crud.home.crud.HomeManageableDao#readAll()
     */
    public java.util.List readAll()
    {
        org.hibernate.Session session = this.getSession(false);
        try
        {
            // Unfiltered query, subject to the same 250-row cap and unordered result as read.
            org.hibernate.Criteria queryObject = session.createCriteria(HomeImpl.class);

            // maxResults safety feature
            queryObject.setMaxResults(250);

            return queryObject.list();
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    public java.util.Map readBackingLists()
    {
        java.util.Map backingLists = new java.util.HashMap();
        // Unlike the other queries, this call may open a new session, which the finally block
        // releases.
        org.hibernate.Session session = this.getSession();
        try
        {
            // Selecting two properties gives one Object[] per row: {id, code} for gardens, ordered
            // by code, and {id, name} for rooms, ordered by name.
            backingLists.put("gardens", session.createQuery("select item.id, item.code from org.pelronix.samples.crud.garden.Garden item order by item.code").list());
            backingLists.put("rooms", session.createQuery("select item.id, item.name from org.pelronix.samples.crud.room.Room item order by item.name").list());
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
        finally
        {
            // releaseSession closes the session only when it is not bound to a Spring-managed
            // transaction.
            this.releaseSession(session);
        }
        return backingLists;
    }
    public Home update(HomeType style, java.lang.String name, java.lang.String description, java.util.Date constructed, java.lang.Long id, java.lang.Long[] gardens, java.lang.Long[] rooms)
    {
        // The existing home is loaded by id. Every scalar field and both associations are then
        // replaced, and the id itself is left unchanged.
        final Home home = this.getDao().load(id);
        home.setStyle(style);
        home.setName(name);
        home.setDescription(description);
        home.setConstructed(constructed);
        {
            // As in create, a null or empty array clears the association rather than keeping the
            // current gardens.
            java.util.Set entities = gardens != null && gardens.length > 0 ? this.findGardenByIds(gardens) : Collections.EMPTY_SET;
            home.setGardens(entities);
        }
        {
            java.util.Set entities = rooms != null && rooms.length > 0 ? this.findRoomByIds(rooms) : Collections.EMPTY_SET;
            home.setRooms(entities);
        }
        // The loaded instance is passed to HomeDao.update and returned as the updated entity.
        this.getDao().update(home);
        return home;
    }

    public void delete(java.lang.Long[] ids)
    {
        // An empty array returns before any query is built. A null array is not handled here; the
        // service layer rejects it first.
        if (ids.length == 0)
        {
            return;
        }
        org.hibernate.Session session = this.getSession(false);
        try
        {
            // A bulk HQL delete runs as one statement. It does not go through Hibernate's
            // per-entity deletion, so mapped cascades do not apply and instances already loaded in
            // the session are not updated.
            org.hibernate.Query queryObject = session.createQuery("delete org.pelronix.samples.crud.home.HomeImpl where id in (:ids)");
            queryObject.setParameterList("ids", ids);
            queryObject.executeUpdate();
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }
}
