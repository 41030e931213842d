/*
 * Tests the home management service: creating a home with its style, name and construction date,
 * linking rooms and gardens, matching by criteria, updating and deleting. The date criterion gets
 * its own test, where a midnight value covers the whole day and any other time must match exactly.
 * Gardens moved between homes are checked from both sides. Rooms and gardens come from their DAOs,
 * and support helpers check failures and session release.
 */
package org.pelronix.samples.crud.home.crud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.pelronix.samples.crud.CrudTestSupport.assertRejected;
import static org.pelronix.samples.crud.CrudTestSupport.assertSessionsReleased;
import static org.pelronix.samples.crud.CrudTestSupport.bean;
import static org.pelronix.samples.crud.CrudTestSupport.labels;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.pelronix.samples.crud.CrudTestSupport.Call;
import org.pelronix.samples.crud.garden.GardenDao;
import org.pelronix.samples.crud.garden.crud.GardenManageableService;
import org.pelronix.samples.crud.garden.crud.GardenValueObject;
import org.pelronix.samples.crud.home.HomeType;
import org.pelronix.samples.crud.room.RoomDao;

public class HomeManageableServiceTest
{
    private final HomeManageableService homes = (HomeManageableService)bean("homeManageableService");

    @Test
    public void createReadUpdateDelete() throws Exception
    {
        // The room starts with no home and is linked by passing its id in the home's rooms. The
        // home labels it by the room's third create argument, "Main kitchen", not by its type.
        Long kitchen = ((RoomDao)bean("roomDao")).create("Kitchen", 20, "Main kitchen", null).getId();
        // A 10:00 time, not midnight, so the date criterion below must hit this exact moment.
        Date built = new GregorianCalendar(1901, Calendar.MAY, 3, 10, 0).getTime();
        HomeValueObject created = homes.create(HomeType.VICTORIAN, "Rose Villa", "Tall", built, null, null, new Long[] {kitchen});
        assertArrayEquals(new String[] {"Main kitchen"}, created.getRoomsLabels());

        // "rose v" and "ta" match case-insensitively by prefix. The style must match too, so RANCH
        // finds nothing.
        List found = homes.read(HomeType.VICTORIAN, "rose v", "ta", built, created.getId(), null, new Long[] {kitchen});
        assertEquals(1, found.size());
        assertEquals(built, ((HomeValueObject)found.get(0)).getConstructed());
        assertEquals(0, homes.read(HomeType.RANCH, "Rose Villa", null, null, null, null, null).size());
        assertTrue(homes.readAll().size() >= 1);
        ((GardenDao)bean("gardenDao")).create(3, null, "Pond");
        Map lists = homes.readBackingLists();
        assertTrue(labels((List)lists.get("gardens")).contains("Pond"));
        assertTrue(labels((List)lists.get("rooms")).contains("Main kitchen"));

        // Update replaces every field, so the null rooms unlink the kitchen.
        homes.update(HomeType.MODERN, "Rose Loft", null, built, created.getId(), null, null);
        HomeValueObject updated = (HomeValueObject)homes.read(null, null, null, null, created.getId(), null, null).get(0);
        assertEquals(HomeType.MODERN, updated.getStyle());
        assertEquals("Rose Loft", updated.getName());
        assertNull(updated.getRooms());

        homes.delete(new Long[] {created.getId()});
        assertEquals(0, homes.read(null, null, null, null, created.getId(), null, null).size());
    }

    @Test
    public void gardensSetOnAHomeShowFromBothEnds() throws Exception
    {
        GardenManageableService gardens = (GardenManageableService)bean("gardenManageableService");
        HomeValueObject first = homes.create(HomeType.RANCH, "First", null, new Date(), null, null, null);
        HomeValueObject second = homes.create(HomeType.RANCH, "Second", null, new Date(), null, null, null);
        GardenValueObject garden = gardens.create(8, null, "Lawn", null, first.getId(), null);

        // Update needs style, name and date again. Setting the lawn on the second home moves it
        // there: the garden now names the second home, and the first lists no gardens.
        homes.update(HomeType.RANCH, "Second", null, new Date(), second.getId(), new Long[] {garden.getId()}, null);
        HomeValueObject read = (HomeValueObject)homes.read(null, null, null, null, second.getId(), null, null).get(0);
        assertArrayEquals(new Long[] {garden.getId()}, read.getGardens());
        assertEquals(second.getId(), ((GardenValueObject)gardens.read(8, null, null, garden.getId(), null, null).get(0)).getHome());
        assertNull(((HomeValueObject)homes.read(null, null, null, null, first.getId(), null, null).get(0)).getGardens());
    }

    @Test
    public void midnightMatchesTheWholeDayAndAnyOtherTimeExactly() throws Exception
    {
        Date afternoon = new GregorianCalendar(1955, Calendar.JUNE, 7, 15, 30).getTime();
        Long id = homes.create(HomeType.COLONIAL, "Dated", null, afternoon, null, null, null).getId();
        // Both calendars use the default time zone, just as the stored value does.
        Date midnight = new GregorianCalendar(1955, Calendar.JUNE, 7).getTime();
        Date dayBefore = new GregorianCalendar(1955, Calendar.JUNE, 6).getTime();
        Date minuteLater = new GregorianCalendar(1955, Calendar.JUNE, 7, 15, 31).getTime();
        // 00:00 on 7 June matches the 15:30 home as a whole-day criterion, while 00:00 on 6 June
        // does not. A non-midnight time must be exact, so 15:31 misses.
        assertEquals(1, homes.read(null, null, null, midnight, id, null, null).size());
        assertEquals(0, homes.read(null, null, null, dayBefore, id, null, null).size());
        assertEquals(1, homes.read(null, null, null, afternoon, id, null, null).size());
        assertEquals(0, homes.read(null, null, null, minuteLater, id, null, null).size());
    }

    @Test
    public void readByTwoOfItsRoomsReturnsTheHomeOnce() throws Exception
    {
        RoomDao roomDao = (RoomDao)bean("roomDao");
        Long[] both = {roomDao.create("Hall", 9, "Hall", null).getId(), roomDao.create("Den", 9, "Den", null).getId()};
        Long id = homes.create(HomeType.RANCH, "Two Rooms", null, new Date(), null, null, both).getId();
        // Filtering by both rooms must still return the home once.
        assertEquals(1, homes.read(null, null, null, null, id, null, both).size());
    }

    @Test
    public void readBackingListsOutsideATransactionReleasesItsSession() throws Exception
    {
        assertSessionsReleased(new Call() { public void run() throws Exception { ((HomeManageableDao)bean("homeManageableDao")).readBackingLists(); } });
    }

    @Test
    public void nullArgumentsAreRejected() throws Exception
    {
        final Date now = new Date();
        final Long id = homes.create(HomeType.MODERN, "Cube", null, now, null, null, null).getId();
        // Style, name and construction date are required on create, and update also needs the id.
        assertRejected(new Call() { public void run() throws Exception { homes.create(null, "Cube", null, now, null, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { homes.create(HomeType.MODERN, null, null, now, null, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { homes.create(HomeType.MODERN, "Cube", null, null, null, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { homes.update(null, "Cube", null, now, id, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { homes.update(HomeType.MODERN, null, null, now, id, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { homes.update(HomeType.MODERN, "Cube", null, null, id, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { homes.update(HomeType.MODERN, "Cube", null, now, null, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { homes.delete(null); } });
    }
}
