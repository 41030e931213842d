/*
 * Turns flat field values and flower id arrays into Color entities and Hibernate queries. Create
 * and update resolve the flower ids with a Criteria query on the current session, then hand the
 * entity to the injected ColorDao, so setDao must be called first. Searches, the full listing and
 * the bulk delete query the session directly, and both listings return at most 250 colors.
 */
package org.pelronix.samples.crud.color.crud;

import org.pelronix.samples.crud.color.Color;
import org.pelronix.samples.crud.color.ColorDao;
import org.pelronix.samples.crud.color.ColorImpl;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public final class ColorManageableDaoBase
    extends HibernateDaoSupport
    implements ColorManageableDao
{

    private ColorDao dao;

    /** Sets the reference to dao. */
    public void setDao(ColorDao dao)
    {
        this.dao = dao;
    }

    /** Gets the reference to dao. */
    protected ColorDao getDao()
    {
        return dao;
    }

    private org.pelronix.samples.crud.flower.FlowerDao flowersDao = null;

    /**Sets the reference to flowers. */
    public void setFlowersDao(org.pelronix.samples.crud.flower.FlowerDao flowersDao)
    {
        this.flowersDao = flowersDao;
    }

    /** Gets the reference to flowers. */
    protected org.pelronix.samples.crud.flower.FlowerDao getFlowersDao()
    {
        return this.flowersDao;
    }

    /** Finds and returns the reference to flower. */
    private java.util.Set findFlowerByIds(Long[] ids)
    {
        java.util.Set entities = new java.util.HashSet();

        // With false, Spring's getSession opens no new session, so one must already be bound to
        // the thread, as in a surrounding transaction; that is why it is not released here.
        org.hibernate.Session hibSession = super.getSession(false);
        try
        {
            org.hibernate.Criteria criteria = hibSession.createCriteria(org.pelronix.samples.crud.flower.FlowerImpl.class);
            // Callers pass only non-empty arrays; ids that match no flower are left out and
            // duplicate ids yield one entity, so the set can be smaller than the array.
            criteria.add(org.hibernate.criterion.Restrictions.in("id", ids));

            entities.addAll(criteria.list());
        }
        catch (org.hibernate.HibernateException ex)
        {
            // Rethrown as Spring's unchecked DataAccessException type, so callers need not handle
            // HibernateException.
            throw super.convertHibernateAccessException(ex);
        }
        return entities;
    }


    public org.pelronix.samples.crud.color.Color create(final String name, final String description, final Long id, final Long[] flowers)
    {
        final Color entity = new ColorImpl();
        entity.setName(name);
        entity.setDescription(description);
        entity.setId(id);

        java.util.Set flowersEntities = null;
        // A null or empty array runs no query and gives the color the immutable shared empty set.
        if (flowers != null && flowers.length > 0)
        {
            flowersEntities = findFlowerByIds(flowers);
        }
        else
        {
            flowersEntities = java.util.Collections.EMPTY_SET;
        }
        entity.setFlowers(flowersEntities);

        // ColorDaoBase.create saves the entity and, with no transform, returns that same instance.
        return getDao().create(entity);
    }

    public java.util.List read(final String name, final String description, final Long id, final Long[] flowers)
    {
        org.hibernate.Session hibSession = super.getSession(false);
        try
        {
            org.hibernate.Criteria criteria = hibSession.createCriteria(org.pelronix.samples.crud.color.ColorImpl.class);
            if (name != null)
            {
                // Case-insensitive prefix match: name "re" finds "Red" and "reddish" but not
                // "Fire".
                criteria.add(org.hibernate.criterion.Restrictions.ilike("name", name, org.hibernate.criterion.MatchMode.START));
            }
            if (description != null)
            {
                criteria.add(org.hibernate.criterion.Restrictions.ilike("description", description, org.hibernate.criterion.MatchMode.START));
            }
            if (id != null)
            {
                criteria.add(org.hibernate.criterion.Restrictions.eq("id", id));
            }
            if (flowers != null && flowers.length > 0)
            {
                // A subquery, not a join, so a Color of two of the given flowers comes back once.
                criteria.add(org.hibernate.criterion.Subqueries.propertyIn("id", org.hibernate.criterion.DetachedCriteria.forClass(org.pelronix.samples.crud.color.ColorImpl.class)
                    .createAlias("flowers", "item").add(org.hibernate.criterion.Restrictions.in("item.id", flowers)).setProjection(org.hibernate.criterion.Projections.id())));
            }

            // Rows past the 250th are dropped without notice.
            criteria.setMaxResults(250);

            // Each given filter is ANDed; with all four null this behaves like readAll.
            return criteria.list();
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    public java.util.List readAll()
    {
        org.hibernate.Session hibSession = super.getSession(false);
        try
        {
            org.hibernate.Criteria criteria = hibSession.createCriteria(org.pelronix.samples.crud.color.ColorImpl.class);
            criteria.setMaxResults(250);
            return criteria.list();
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    public java.util.Map readBackingLists()
    {
        java.util.Map lists = new java.util.HashMap();
        // This overload may open a new session, so it is released in finally; Spring closes it
        // only when it is not bound to a transaction.
        org.hibernate.Session hibSession = super.getSession();
        try
        {

            // Each element is an Object[] of flower id and name, for example {7, "Rose"}.
            lists.put("flowers", hibSession.createQuery("select item.id, item.name from org.pelronix.samples.crud.flower.Flower item order by item.name").list());
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
        finally
        {
            super.releaseSession(hibSession);
        }
        return lists;
    }


    public org.pelronix.samples.crud.color.Color update(final String name, final String description, final Long id, final Long[] flowers)
    {
        // The id must name an existing color: load returns null for an unknown id and the setters
        // below then throw NullPointerException.
        final Color entity = getDao().load(id);
        entity.setName(name);
        entity.setDescription(description);

        java.util.Set flowersEntities = null;
        if (flowers != null && flowers.length > 0)
        {
            flowersEntities = findFlowerByIds(flowers);
        }
        else
        {
            flowersEntities = java.util.Collections.EMPTY_SET;
        }
        // The new set replaces the old one, so flowers missing from the array are unlinked, and an
        // empty array unlinks them all.
        entity.setFlowers(flowersEntities);

        getDao().update(entity);
        return entity;
    }


    public void delete(final Long[] ids)
    {
        // An empty array returns before any session lookup; a null array throws
        // NullPointerException here, so the service rejects null first.
        if (ids.length == 0)
        {
            return;
        }
        org.hibernate.Session hibSession = super.getSession(false);
        try
        {
            // This bulk HQL delete goes straight to the database, bypassing cascades and leaving
            // any Color already loaded in the session unchanged; unknown ids are ignored.
            org.hibernate.Query query = hibSession.createQuery("delete org.pelronix.samples.crud.color.ColorImpl where id in (:ids)");
            query.setParameterList("ids", ids);
            query.executeUpdate();
        }
        catch (org.hibernate.HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }
}
