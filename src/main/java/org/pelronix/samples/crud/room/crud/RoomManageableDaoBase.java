/*
 * Implements room management on Hibernate sessions, turning flat field values and a home id into
 * Room entities. create and update resolve the home id through the injected HomeDao and persist
 * through the injected RoomDao, so both setters must be called before use. read and readAll build
 * Criteria queries capped at 250 rows, readBackingLists lists home ids and names, and delete
 * issues a single bulk HQL delete. Most queries take the session with getSession(false), which
 * needs a session already bound to the thread, such as one opened by a surrounding transaction.
 */
package org.pelronix.samples.crud.room.crud;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.pelronix.samples.crud.home.Home;
import org.pelronix.samples.crud.home.HomeDao;
import org.pelronix.samples.crud.home.HomeImpl;
import org.pelronix.samples.crud.room.Room;
import org.pelronix.samples.crud.room.RoomDao;
import org.pelronix.samples.crud.room.RoomImpl;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public final class RoomManageableDaoBase
extends HibernateDaoSupport
implements RoomManageableDao
{

    private RoomDao dao;
    public void setDao(RoomDao dao)
    {
        this.dao = dao;
    }

    protected RoomDao getDao()
    {
        return this.dao;
    }

    private HomeDao homeDao = null;
    public void setHomeDao(HomeDao homeDao)
    {
        this.homeDao = homeDao;
    }

    protected HomeDao getHomeDao()
    {
        return this.homeDao;
    }

/**
 * Fetches the homes whose id is in the array and returns them as a HashSet, so duplicate rows
 * collapse; Hibernate errors become Spring data-access exceptions.
 */
private Set findHomeByIds(Long[] ids) {
        Session session = this.getSession(false);
        Criteria criteria;
        try {
            criteria = session.createCriteria(HomeImpl.class);
            criteria.add(Restrictions.in("id",ids));
            return new HashSet(criteria.list());
        } catch (HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#create(java.lang.String, int, java.lang.String, java.lang.String, java.lang.Long, java.lang.Long)
     */
    public Room create(String type, int squareFeet, String name, String description, Long id, Long home)
    {
        // The caller's id is set on the new entity before saving, and a null home id leaves the
        // room without a home.
        final Room entity = new RoomImpl();
            entity.setType(type);
            entity.setSquareFeet(squareFeet);
            entity.setName(name);
            entity.setDescription(description);
            entity.setId(id);
        Home homeEntity = null;
        if (home != null)
        {
            homeEntity = this.getHomeDao().load(home);
        }
        entity.setHome(homeEntity);
        return this.getDao().create(entity);
    }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#read(java.lang.String, int, java.lang.String, java.lang.String, java.lang.Long, java.lang.Long)
     */
    public List read(String type, int squareFeet, String name, String description, Long id, Long home)
    {
        Session session = this.getSession(false);
        Criteria criteria;
        try {
            criteria = session.createCriteria(RoomImpl.class);
            if (type != null) {
                // Text filters are case-insensitive prefix matches: type "Bed" matches "bedroom"
                // but not "Master Bed".
                criteria.add(Restrictions.ilike("type", type, MatchMode.START));
            }
            // squareFeet is an int, so it always filters by exact value; a search with 0 matches
            // only rooms recorded with 0 square feet.
            criteria.add(Restrictions.eq("squareFeet",new Integer(squareFeet)));
            if (name != null) {
                criteria.add(Restrictions.ilike("name", name, MatchMode.START));
            }
            if (description != null) {
                criteria.add(Restrictions.ilike("description", description, MatchMode.START));
            }
            if (id != null) {
                criteria.add(Restrictions.eq("id", id));
            }
            if (home != null) {
                // Joins the home association and matches the home's id, not the room's own id.
                criteria.createCriteria("home").add(Restrictions.eq("id", home));
            }
            // Limit result size
            criteria.setMaxResults(250);
            return criteria.list();
        } catch (HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#readAll()
     */
    public List readAll()
    {
        Session session = this.getSession(false);
        Criteria criteria;
        try {
            criteria = session.createCriteria(RoomImpl.class);
            // Limit result size
            criteria.setMaxResults(250);
            return criteria.list();
        } catch (HibernateException ex) {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#readBackingLists()
     */
    public Map readBackingLists()
    {
        Map lists = new HashMap();
        // Unlike the other methods, this one uses getSession(), which follows the template's
        // allowCreate setting and so may open a session; the finally block releases it.
        final Session session = this.getSession();
        try
        {
            // Each row is an Object[] holding a home's id and name, ordered by name and stored
            // under the key "home".
            lists.put("home",session.createQuery("select item.id, item.name from org.pelronix.samples.crud.home.Home item order by item.name").list());
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
        finally
        {
            this.releaseSession(session);
        }
        return lists;
    }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#update(java.lang.String, int, java.lang.String, java.lang.String, java.lang.Long, java.lang.Long)
     */
    public Room update(String type, int squareFeet, String name, String description, Long id, Long home)
    {
        // id must name an existing room. The loaded entity is overwritten field by field, and a
        // null home id clears its home.
        final Room entity = this.getDao().load(id);
            entity.setType(type);
            entity.setSquareFeet(squareFeet);
            entity.setName(name);
            entity.setDescription(description);
        Home homeEntity = null;
        if (home != null)
        {
            homeEntity = this.getHomeDao().load(home);
        }
        entity.setHome(homeEntity);
        this.getDao().update(entity);
        return entity;
    }

    /**
     * @see org.pelronix.samples.crud.room.crud.RoomManageableService#delete( java.lang.Long[])
     */
    public void delete( final Long[] ids)
    {
        // Returns early on an empty array, so no delete is sent with an empty in list.
        if (ids.length == 0)
        {
            return;
        }
        Session session = this.getSession(false);
        try {
                // A bulk HQL delete runs straight against the database. It bypasses per-entity
                // delete handling such as cascades and does not touch rooms already loaded in the
                // session.
                Query queryObject = session.createQuery("delete org.pelronix.samples.crud.room.RoomImpl where id in (:ids)");
                queryObject.setParameterList("ids",ids);
                queryObject.executeUpdate();
        } catch (HibernateException ex) {
           throw super.convertHibernateAccessException(ex);
        }
    }

}
