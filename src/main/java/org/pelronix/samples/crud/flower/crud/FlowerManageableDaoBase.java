/*
 * Serves the manageable layer for Flower by turning flat values, where the garden and colors
 * arrive as ids, into entities, and by running searches, listings and a bulk delete. Create and
 * update go through the injected FlowerDao after resolving the garden through GardenDao and the
 * colors with a Criteria query on this class's own session; read, readAll, getPicture and delete
 * use that session directly. Calls to getSession(false) need a Session already bound to the
 * thread, as a surrounding Spring transaction provides, and fail otherwise. Each
 * HibernateException is turned into Spring's unchecked DataAccessException by
 * convertHibernateAccessException.
 */
package org.pelronix.samples.crud.flower.crud;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.pelronix.samples.crud.color.ColorDao;
import org.pelronix.samples.crud.color.ColorImpl;
import org.pelronix.samples.crud.flower.Flower;
import org.pelronix.samples.crud.flower.FlowerDao;
import org.pelronix.samples.crud.flower.FlowerImpl;
import org.pelronix.samples.crud.garden.Garden;
import org.pelronix.samples.crud.garden.GardenDao;
import org.pelronix.samples.crud.garden.GardenImpl;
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
* @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao
*/
public final class FlowerManageableDaoBase extends HibernateDaoSupport
	implements FlowerManageableDao
{

	/**
	 * Entity DAO used by create and update; setDao must be called before either runs.
	 */
	private FlowerDao dao;
	/**
	 * Sets the reference to <code>flower</code>.
	 */
	public void setDao(FlowerDao dao)
	{
		this.dao = dao;
	}
	
	/**
	 * Gets the reference to <code>flower</code>.
	 */
	protected FlowerDao getDao()
	{
		return this.dao;
	}
	
	
	
	private GardenDao gardenDao = null;
	
	/**
	 * Sets the reference to <code>garden</code>.
	 */
	public void setGardenDao(GardenDao gardenDao)
	{
		this.gardenDao = gardenDao;
	}
	
	/**
	 * Gets the reference to <code>garden</code>.
	 */
	protected GardenDao getGardenDao()
	{
		return this.gardenDao;
	}

	
	private ColorDao colorsDao = null;
	
	/**
	 * Sets the reference to <code>colors</code>.
	 */
	public void setColorsDao(ColorDao colorsDao)
	{
		this.colorsDao = colorsDao;
	}
	
	/**
	 * Gets the reference to <code>colors</code>.
	 */
	protected ColorDao getColorsDao()
	{
		return this.colorsDao;
	}

	/**
	 * Returns the gardens whose ids are in the array as a HashSet, so duplicate ids give one
	 * entity and ids with no row are simply absent.
	 */
	private java.util.Set findGardenByIds(java.lang.Long[] ids)
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(GardenImpl.class);
			criteria.add(Restrictions.in("id", ids));
			return new java.util.HashSet(criteria.list());
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * Same lookup as findGardenByIds for colors; create and update call it only with a non-empty
	 * array.
	 */
	private java.util.Set findColorByIds(java.lang.Long[] ids)
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(ColorImpl.class);
			criteria.add(Restrictions.in("id", ids));
			return new java.util.HashSet(criteria.list());
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}
	
	
	

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao#create(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	 */
	public org.pelronix.samples.crud.flower.Flower create(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	{
		Flower entity = new FlowerImpl();
		// The four scalar fields and the caller's id are copied as given with no checks; a null
		// garden id leaves the flower without a garden.
		entity.setSmellsBad(smellsBad);		entity.setName(name);		entity.setDescription(description);		entity.setPicture(picture);		entity.setId(id);		Garden gardenEntity = null;
		if (garden != null)
		{
			gardenEntity = this.getGardenDao().load(garden);
		}
		// Colors are fetched only for a non-empty array, otherwise the flower gets
		// Collections.EMPTY_SET, the shared immutable empty set; ids {4, 4, 9} give a set of at
		// most two Color entities.
		entity.setGarden(gardenEntity);		java.util.Set colorsEntities = ((colors != null) && (colors.length > 0) ? this.findColorByIds(colors) : Collections.EMPTY_SET);
		entity.setColors(colorsEntities);	
		// Returns the result of the entity DAO's create, which persists the new flower.
		return this.getDao().create(entity);
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao#read(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	 */
	public java.util.List read(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(FlowerImpl.class);
			// A false smellsBad adds no condition, so it means any value, not only flowers that
			// don't smell bad.
			if (smellsBad)
            {
                criteria.add(Restrictions.eq("smellsBad", Boolean.TRUE));
            }
			// Name and description match by prefix, ignoring case: name "ro" becomes ilike 'ro%'
			// and finds both "Rose" and "ROBINIA".
			if (name != null) 	{
				criteria.add(Restrictions.ilike("name", name, MatchMode.START));
			}
			if (description != null) 	{
				criteria.add(Restrictions.ilike("description", description, MatchMode.START));
			}
			if (picture != null) 	{
				criteria.add(Restrictions.eq("picture", picture));
			}
			if (id != null) 	{
				criteria.add(Restrictions.eq("id", id));
			}
			// createCriteria joins the garden association so the id restriction applies to the
			// garden's id.
			if (garden != null) 	{
				criteria.createCriteria("garden").add(
					Restrictions.eq("id", garden));
			}
			if ((colors != null) && (colors.length > 0)) 	{
				// A subquery, not a join, so a Flower with two of the given colors comes back once.
				criteria.add(Subqueries.propertyIn("id", DetachedCriteria.forClass(FlowerImpl.class)
					.createAlias("colors", "item").add(Restrictions.in("item.id", colors)).setProjection(Projections.id())));
			}
			// No order is set, so when more than 250 flowers match, which ones return is up to the
			// database and the caller can't tell the list was cut.
			criteria.setMaxResults(250); // prevents to load thousands of rows
			return criteria.list();
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao#readAll()
	 */
	public java.util.List readAll()
	{
		Session session = super.getSession(false);
		try
		{
			Criteria criteria = session.createCriteria(FlowerImpl.class);

			// Same unordered 250-row cap as read, with no conditions at all.
			criteria.setMaxResults(250); // prevents to load thousands of rows
			return criteria.list();
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao#getPicture(java.lang.Long)
	 */
	public byte[] getPicture(java.lang.Long id)
	{
		try
		{
			byte[] value = null;
			// Selects only the picture column, so the Flower entity isn't loaded; null comes back
			// both for an unknown id and for a flower without a picture.
			Query queryObject = super.getSession(false).createQuery(
				"select entity.picture from org.pelronix.samples.crud.flower.Flower as entity where entity.id = :id");			queryObject.setParameter("id", id);			Iterator iterator = queryObject.iterate();
			if (iterator.hasNext())
			{
				value = (byte[]) iterator.next();
			}
			return value;
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao#readBackingLists()
	 */
	public java.util.Map readBackingLists()
	{
		Map lists = new HashMap();
		// Unlike the other methods, this calls getSession() without false, so it follows the
		// template's allowCreate setting. A session it opens is released in the finally block.
		Session session = super.getSession();
		try
		{
			// Each value is a list of Object[] rows, [id, code] for gardens ordered by code and
			// [id, name] for colors ordered by name, under keys matching the garden and colors
			// parameters.
			lists.put("garden", session.createQuery(
					"select item.id, item.code from org.pelronix.samples.crud.garden.Garden item order by item.code")
				.list());
			lists.put("colors", session.createQuery(
					"select item.id, item.name from org.pelronix.samples.crud.color.Color item order by item.name")
				.list());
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
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao#update(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	 */
	public org.pelronix.samples.crud.flower.Flower update(boolean smellsBad, java.lang.String name, java.lang.String description, byte[] picture, java.lang.Long id, java.lang.Long garden, java.lang.Long[] colors)
	{
		// Every field is overwritten with the arguments, so a null description, picture or garden
		// clears that value; the id serves only for the lookup.
		Flower entity = this.getDao().load(id);
		entity.setSmellsBad(smellsBad);
		entity.setName(name);
		entity.setDescription(description);
		entity.setPicture(picture);
		Garden gardenEntity = null;
		if (garden != null)
		{
			gardenEntity = this.getGardenDao().load(garden);
		}
		entity.setGarden(gardenEntity);
		// Colors are replaced as a whole: a null or empty array leaves the flower with no colors.
		java.util.Set colorsEntities = ((colors != null) && (colors.length > 0) ? this.findColorByIds(colors) : Collections.EMPTY_SET);
		entity.setColors(colorsEntities);
		
		this.getDao().update(entity);
		// Returns the modified instance itself, not a reloaded copy.
		return entity;
	}

	/**
	 * @see org.pelronix.samples.crud.flower.crud.FlowerManageableDao#delete(java.lang.Long[] ids)
	 */
	public void delete(java.lang.Long[] ids)
	{
		// An empty array returns before any query is built, so no IN clause with no values is ever
		// produced.
		if (ids.length == 0)
		{
			return;
		}
		Session session = super.getSession(false);
		try
		{
			// A bulk HQL delete runs straight in the database: flowers are not loaded, no cascade
			// mapping applies, instances already in the session keep their state, and ids without
			// a row raise nothing.
			Query queryObject = session.createQuery("delete org.pelronix.samples.crud.flower.FlowerImpl where id in (:ids)");
			queryObject.setParameterList("ids", ids);
			queryObject.executeUpdate();
		}
		catch (HibernateException ex)
		{
			throw super.convertHibernateAccessException(ex);
		}
	}

}
