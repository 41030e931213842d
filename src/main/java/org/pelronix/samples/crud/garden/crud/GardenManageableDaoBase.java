package org.pelronix.samples.crud.garden.crud;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.pelronix.samples.crud.flower.FlowerDao;
import org.pelronix.samples.crud.flower.FlowerImpl;
import org.pelronix.samples.crud.garden.Garden;
import org.pelronix.samples.crud.garden.GardenDao;
import org.pelronix.samples.crud.garden.GardenImpl;
import org.pelronix.samples.crud.home.Home;
import org.pelronix.samples.crud.home.HomeDao;
import org.pelronix.samples.crud.home.HomeImpl;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.criterion.Subqueries;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Spring DAO base implementation for <code>org.pelronix.samples.crud.garden.crud.GardenManageableDao</code>
 *
 * @see org.pelronix.samples.crud.garden.crud.GardenManageableDao
 *
 */
public final class GardenManageableDaoBase
    extends HibernateDaoSupport
    implements GardenManageableDao
{
    /**
     * Sets the Garden dao.
     */
    public void setDao(GardenDao dao)
    {
        this.dao = dao;
    }

    /**
     * Holds the reference to the dao implementation instance which may
     * be used
     */
    private GardenDao dao;

    /**
     * Returns the Garden dao.
     */
    protected GardenDao getDao()
    {
        return this.dao;
    }

    /**
     * Sets the Home dao.
     */
    public void setHomeDao(HomeDao homeDao)
    {
        this.homeDao = homeDao;
    }

    /**
     * Holds the reference to the dao implementation instance which may
     * be used
     */
    private HomeDao homeDao = null;

    /**
     * Returns the Home dao.
     */
    protected HomeDao getHomeDao()
    {
        return this.homeDao;
    }

    /**
     * Sets the Flower dao.
     */
    public void setFlowersDao(FlowerDao flowersDao)
    {
        this.flowersDao = flowersDao;
    }

    /**
     * Holds the reference to the dao implementation instance which may
     * be used
     */
    private FlowerDao flowersDao = null;

    /**
     * Returns the Flower dao.
     */
    protected FlowerDao getFlowersDao()
    {
        return this.flowersDao;
    }

    /**
     * Finds the entity which identifiers match those given.  If none could
     * be found, an empty set is returned.
     *
     * @param items the identifiers to search against
     */
    private Set findHomeByIds(Long[] items)
    {
        // getSession(false) needs a session already bound to the thread, for example by a
        // surrounding transaction. It does not open one.
        final Session session = super.getSession(false);
        try
        {
            final Criteria criteria = session.createCriteria(HomeImpl.class);
            // Ids without a matching row are simply missing from the result. The HashSet also
            // collapses duplicate ids.
            criteria.add(Restrictions.in("id", items));
            return new HashSet(criteria.list());
        }
        catch (HibernateException ex)
        {
            // Rethrown as Spring's DataAccessException hierarchy, so callers never see
            // HibernateException.
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * Finds the entity which identifiers match those given.  If none could
     * be found, an empty set is returned.
     *
     * @param items the identifiers to search against
     */
    private Set findFlowerByIds(Long[] items)
    {
        // Note items can't be null at this point
        final Session session = super.getSession(false);
        try
        {
            final Criteria criteria = session.createCriteria(FlowerImpl.class);
            // Callers pass only non-null, non-empty arrays.
            criteria.add(Restrictions.in("id", items));
            return new HashSet(criteria.list());
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableDao#create(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
     */
    public Garden create(
        int squareFeet,
        String description,
        String code,
        Long id,
        Long home,
        Long[] flowers)
    {
        Garden entity = new GardenImpl();
        entity.setSquareFeet(squareFeet);
        entity.setDescription(description);
        entity.setCode(code);
        // The caller supplies the id here. It is not left to the generator.
        entity.setId(id);
        Home homeEntity = null;
        if (home != null)
        {
            // A null home id leaves the garden without a home.
            homeEntity = this.getHomeDao().load(home);
        }
        entity.setHome(homeEntity);
        Set flowersEntities = null;
        if (flowers != null && flowers.length > 0)
        {
            flowersEntities = this.findFlowerByIds(flowers);
        }
        else
        {
            // A null or empty flowers array gives the garden no flowers.
            flowersEntities = Collections.EMPTY_SET;
        }
        entity.setFlowers(flowersEntities);

        return this.getDao().create(entity);
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableDao#read(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
     */
    public List read(
        int squareFeet,
        String description,
        String code,
        Long id,
        Long home,
        Long[] flowers)
    {
        final Session session = super.getSession(false);

        try
        {
            final Criteria criteria = session.createCriteria(GardenImpl.class);

            // Unlike the optional criteria below, squareFeet is always applied, as an exact match.
            criteria.add(Restrictions.eq("squareFeet", new Integer(squareFeet)));

            if (description != null)
            {
                // Case-insensitive prefix match: "ro" matches "Rose bed" but not "Big rose".
                criteria.add(Restrictions.ilike("description", description, MatchMode.START));
            }

            if (code != null)
            {
                criteria.add(Restrictions.ilike("code", code, MatchMode.START));
            }

            if (id != null)
            {
                criteria.add(Restrictions.eq("id", id));
            }

            if (home != null)
            {
                // Joins the home association and filters on the home's id.
                criteria.createCriteria("home").add(Restrictions.eq("id", home));
            }

            if (flowers != null && flowers.length > 0)
            {
                // Keeps gardens that have at least one of the given flowers. A subquery, not a join,
                // so each garden comes back once.
                criteria.add(Subqueries.propertyIn("id", DetachedCriteria.forClass(GardenImpl.class)
                    .createAlias("flowers", "item").add(Restrictions.in("item.id", flowers)).setProjection(Projections.id())));
            }

            // No ordering is set, so when more than 250 match, the database decides which 250 are
            // returned.
            criteria.setMaxResults(250); // impose arbitrary limit

            return criteria.list();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableDao#readAll()
     */
    public List readAll()
    {
        final Session session = super.getSession(false);

        try
        {
            final Criteria criteria = session.createCriteria(GardenImpl.class);

            criteria.setMaxResults(250); // impose arbitrary limit

            return criteria.list();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableDao#readBackingLists()
     */
    public Map readBackingLists()
    {
        Map lists = new HashMap();
        final Session session = super.getSession();
        try
        {
            // Each list holds Object[] rows of {id, name}, sorted by name. The keys match the
            // parameter names used by create and update.
            lists.put("home", session.createQuery("select item.id, item.name from org.pelronix.samples.crud.home.Home item order by item.name").list());
            lists.put("flowers", session.createQuery("select item.id, item.name from org.pelronix.samples.crud.flower.Flower item order by item.name").list());
            return lists;
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
        finally
        {
            super.releaseSession(session);
        }
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableDao#update(int squareFeet, String description, String code, Long id, Long home, Long[] flowers)
     */
    public Garden update(
        int squareFeet,
        String description,
        String code,
        Long id,
        Long home,
        Long[] flowers)
    {
        // Load the existing Garden
        Garden entity = this.getDao().load(id);
        // The loaded entity belongs to the current session, so these setters change persistent
        // state.
        entity.setSquareFeet(squareFeet);
        entity.setDescription(description);
        entity.setCode(code);
        Home homeEntity = null;
        if (home != null)
        {
            homeEntity = this.getHomeDao().load(home);
        }
        // Home and flowers are replaced outright. A null home id removes the home.
        entity.setHome(homeEntity);
        Set flowersEntities = null;
        if (flowers != null && flowers.length > 0)
        {
            flowersEntities = this.findFlowerByIds(flowers);
        }
        else
        {
            // A null or empty array removes every flower from the garden.
            flowersEntities = Collections.EMPTY_SET;
        }
        entity.setFlowers(flowersEntities);

        this.getDao().update(entity);

        return entity;
    }

    /**
     * @see org.pelronix.samples.crud.garden.crud.GardenManageableDao#delete(Long[] ids)
     */
    public void delete(Long[] ids)
    {
        if (ids.length == 0)
        {
            return;
        }
        final Session session = super.getSession(false);

        try
        {
            // A bulk HQL delete runs straight in the database. It skips per-entity cascades and
            // does not evict Garden instances already loaded in this session.
            Query queryObject =
                session.createQuery("delete org.pelronix.samples.crud.garden.GardenImpl where id in (:ids)");
            queryObject.setParameterList("ids", ids);
            queryObject.executeUpdate();
        }
        catch (HibernateException ex)
        {
            throw super.convertHibernateAccessException(ex);
        }
    }

}
