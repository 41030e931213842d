/*
 * Exercises the five entity DAOs from the shared context. Each test creates entities, checks them
 * through load and loadAll, updates them and removes them, covering the field-argument, entity,
 * collection and by-id overloads. Two further tests fix the edge rules: loading an unknown id
 * returns null and removing one does nothing, while null arguments throw IllegalArgumentException.
 * loadAll is checked only for the presence of an id, so rows left behind by other tests do not
 * change the outcome.
 */
package org.pelronix.samples.crud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.pelronix.samples.crud.CrudTestSupport.assertRejected;
import static org.pelronix.samples.crud.CrudTestSupport.bean;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

import org.junit.Test;
import org.pelronix.samples.crud.CrudTestSupport.Call;
import org.pelronix.samples.crud.color.Color;
import org.pelronix.samples.crud.color.ColorDao;
import org.pelronix.samples.crud.flower.Flower;
import org.pelronix.samples.crud.flower.FlowerDao;
import org.pelronix.samples.crud.flower.FlowerImpl;
import org.pelronix.samples.crud.garden.Garden;
import org.pelronix.samples.crud.garden.GardenDao;
import org.pelronix.samples.crud.home.Home;
import org.pelronix.samples.crud.home.HomeDao;
import org.pelronix.samples.crud.home.HomeType;
import org.pelronix.samples.crud.room.Room;
import org.pelronix.samples.crud.room.RoomDao;

public class EntityDaoTest
{
    /**
     * JUnit builds a new instance for each test, but bean loads the context only once, so every
     * test shares the same DAO beans.
     */
    private final ColorDao colorDao = (ColorDao)bean("colorDao");
    private final FlowerDao flowerDao = (FlowerDao)bean("flowerDao");
    private final GardenDao gardenDao = (GardenDao)bean("gardenDao");
    private final HomeDao homeDao = (HomeDao)bean("homeDao");
    private final RoomDao roomDao = (RoomDao)bean("roomDao");

    @Test
    public void colorDao() throws Exception
    {
        // The field-argument create returns the stored entity, and every later load uses that
        // entity's id.
        Color green = colorDao.create("Green", "Grass");
        assertEquals("Grass", colorDao.load(green.getId()).getDescription());
        assertTrue(containsId(colorDao.loadAll(), green.getId()));
        green.setName("Olive");
        colorDao.update(green);
        assertEquals("Olive", colorDao.load(green.getId()).getName());
        // After remove, load returns null rather than throwing.
        colorDao.remove(green);
        assertNull(colorDao.load(green.getId()));
    }

    @Test
    public void flowerDao() throws Exception
    {
        // The garden is created first because the flower overload below takes the Garden entity;
        // the next assertion reads its code "Pots" back through the flower.
        Garden garden = gardenDao.create(2, null, "Pots");
        Flower poppy = flowerDao.create(garden, "Poppy", true);
        assertEquals("Pots", flowerDao.load(poppy.getId()).getGarden().getCode());
        // Built directly as an unsaved FlowerImpl; the collection create must set ids on these
        // same instances, since daisy.getId() is read from them afterwards.
        Flower daisy = new FlowerImpl();
        daisy.setName("Daisy");
        Flower violet = new FlowerImpl();
        violet.setName("Violet");
        Collection pair = flowerDao.create(Arrays.asList(new Flower[] {daisy, violet}));
        Collection all = flowerDao.loadAll();
        assertTrue(containsId(all, daisy.getId()) && containsId(all, violet.getId()));
        daisy.setDescription("White");
        violet.setDescription("Purple");
        flowerDao.update(pair);
        assertEquals("Purple", flowerDao.load(violet.getId()).getDescription());
        // Removing the collection deletes only its two flowers; poppy, created separately, still
        // loads.
        flowerDao.remove(pair);
        assertNull(flowerDao.load(daisy.getId()));
        assertNotNull(flowerDao.load(poppy.getId()));
    }

    @Test
    public void gardenDao() throws Exception
    {
        Home home = homeDao.create(HomeType.RANCH, "Barn", null, new Date());
        Flower fern = flowerDao.create(false, "Fern", null, null);
        // The garden is built with its home and a one-flower set before it is saved, so the links
        // are set from the garden side.
        Garden garden = Garden.Factory.newInstance(30, "Shady", "Shade", home, new HashSet(Arrays.asList(new Flower[] {fern})));
        gardenDao.create(garden);
        assertEquals(home.getId(), gardenDao.load(garden.getId()).getHome().getId());
        // The fern, reloaded on its own, reports the new garden, so the link saved from the garden
        // side is visible from the flower side.
        assertEquals(garden.getId(), flowerDao.load(fern.getId()).getGarden().getId());
        assertTrue(containsId(gardenDao.loadAll(), garden.getId()));
        garden.setSquareFeet(35);
        gardenDao.update(garden);
        assertEquals(35, gardenDao.load(garden.getId()).getSquareFeet());
        gardenDao.remove(garden.getId());
        assertNull(gardenDao.load(garden.getId()));
        // Removing the garden by id leaves the fern in place, with its garden reference cleared to
        // null.
        assertNull(flowerDao.load(fern.getId()).getGarden());
    }

    @Test
    public void homeDao() throws Exception
    {
        // The entity overload of create returns the saved Home, whose id the checks below use.
        Home home = homeDao.create(Home.Factory.newInstance(HomeType.VICTORIAN, "Manor", new Date()));
        assertEquals(HomeType.VICTORIAN, homeDao.load(home.getId()).getStyle());
        assertTrue(containsId(homeDao.loadAll(), home.getId()));
        home.setDescription("Haunted");
        homeDao.update(home);
        assertEquals("Haunted", homeDao.load(home.getId()).getDescription());
        homeDao.remove(home);
        assertNull(homeDao.load(home.getId()));
    }

    @Test
    public void roomDao() throws Exception
    {
        Home home = homeDao.create(HomeType.MODERN, "Flat", null, new Date());
        // The room is created against an existing home entity, which is why the home is saved
        // first.
        Room room = roomDao.create(home, "Den", 11, "Lounge");
        assertEquals(home.getId(), roomDao.load(room.getId()).getHome().getId());
        assertTrue(containsId(roomDao.loadAll(), room.getId()));
        room.setType("Office");
        roomDao.update(room);
        assertEquals("Office", roomDao.load(room.getId()).getType());
        roomDao.remove(room.getId());
        assertNull(roomDao.load(room.getId()));
    }

    @Test
    public void unknownIdLoadsNullAndRemovesNothing() throws Exception
    {
        // -1 is taken to be an id that no stored row has.
        Long unknown = new Long(-1);
        assertNull(colorDao.load(unknown));
        assertNull(flowerDao.load(unknown));
        assertNull(gardenDao.load(unknown));
        assertNull(homeDao.load(unknown));
        assertNull(roomDao.load(unknown));
        // remove with an unknown id must complete without throwing; the test passes only if none
        // of these five calls throws.
        colorDao.remove(unknown);
        flowerDao.remove(unknown);
        gardenDao.remove(unknown);
        homeDao.remove(unknown);
        roomDao.remove(unknown);
    }

    @Test
    public void nullArgumentsAreRejected() throws Exception
    {
        assertRejected(new Call() { public void run() { colorDao.load(null); } });
        // The casts choose the overload that receives the null, so each line checks a different
        // method.
        assertRejected(new Call() { public void run() { colorDao.create((Color)null); } });
        assertRejected(new Call() { public void run() { flowerDao.create((Collection)null); } });
        assertRejected(new Call() { public void run() { flowerDao.update((Flower)null); } });
        assertRejected(new Call() { public void run() { gardenDao.update((Collection)null); } });
        assertRejected(new Call() { public void run() { gardenDao.remove((Garden)null); } });
        assertRejected(new Call() { public void run() { homeDao.remove((Long)null); } });
        assertRejected(new Call() { public void run() { roomDao.remove((Collection)null); } });
    }

    /**
     * Calls getId reflectively, so one helper serves every entity type. id must be non-null, and
     * any reflection failure, such as a missing getId, is rethrown as IllegalStateException.
     */
    private static boolean containsId(Collection entities, Long id)
    {
        for (Object entity : entities)
        {
            try
            {
                if (id.equals(entity.getClass().getMethod("getId").invoke(entity))) return true;
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }
}
