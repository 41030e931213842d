/*
 * Tests the room management service: creating a room in a home, matching it by criteria, checking
 * that the home lists the room, moving the room to another home and deleting it. Further tests
 * cover session release for backing lists and rejection of missing required arguments. Homes are
 * made straight through the home DAO, so each test works on homes it created.
 */
package org.pelronix.samples.crud.room.crud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.pelronix.samples.crud.CrudTestSupport.assertRejected;
import static org.pelronix.samples.crud.CrudTestSupport.assertSessionsReleased;
import static org.pelronix.samples.crud.CrudTestSupport.bean;
import static org.pelronix.samples.crud.CrudTestSupport.labels;

import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.pelronix.samples.crud.CrudTestSupport.Call;
import org.pelronix.samples.crud.home.HomeDao;
import org.pelronix.samples.crud.home.HomeType;
import org.pelronix.samples.crud.home.crud.HomeManageableService;
import org.pelronix.samples.crud.home.crud.HomeValueObject;

public class RoomManageableServiceTest
{
    private final RoomManageableService rooms = (RoomManageableService)bean("roomManageableService");
    private final HomeDao homeDao = (HomeDao)bean("homeDao");

    @Test
    public void createReadUpdateDelete() throws Exception
    {
        Long home = homeDao.create(HomeType.COLONIAL, "Maple Hall", null, new Date()).getId();
        Long other = homeDao.create(HomeType.RANCH, "Pine Lodge", null, new Date()).getId();
        // The arguments are type, number, a required text, an optional text, the id and the home.
        // The home label is the home's name.
        RoomValueObject created = rooms.create("Bedroom", 14, "Blue room", "Faces east", null, home);
        assertEquals("Maple Hall", created.getHomeLabel());

        // "bed", "blue" and "faces" match case-insensitively by prefix.
        assertEquals(1, rooms.read("bed", 14, "blue", "faces", created.getId(), home).size());
        // The number must match, so 15 excludes this room even though "Blue room" is exact.
        assertEquals(0, rooms.read(null, 15, "Blue room", null, null, null).size());
        assertTrue(rooms.readAll().size() >= 1);
        assertTrue(labels((List)rooms.readBackingLists().get("home")).contains("Maple Hall"));
        HomeValueObject maple = (HomeValueObject)((HomeManageableService)bean("homeManageableService")).read(null, null, null, null, home, null, null).get(0);
        // Maple Hall was made in this test, so this room is its only and first room.
        assertEquals(created.getId(), maple.getRooms()[0]);

        // Update moves the room to Pine Lodge and changes the number to 16, so later reads must
        // pass 16 to find it.
        rooms.update("Study", 16, "Blue room", null, created.getId(), other);
        RoomValueObject updated = (RoomValueObject)rooms.read(null, 16, null, null, created.getId(), null).get(0);
        assertEquals("Study", updated.getType());
        assertEquals("Pine Lodge", updated.getHomeLabel());

        rooms.delete(new Long[] {created.getId()});
        assertEquals(0, rooms.read(null, 16, null, null, created.getId(), null).size());
    }

    @Test
    public void readBackingListsOutsideATransactionReleasesItsSession() throws Exception
    {
        assertSessionsReleased(new Call() { public void run() throws Exception { ((RoomManageableDao)bean("roomManageableDao")).readBackingLists(); } });
    }

    @Test
    public void nullArgumentsAreRejected() throws Exception
    {
        final Long home = homeDao.create(HomeType.MODERN, "Atrium", null, new Date()).getId();
        // Type, the third argument and the home are required on create, and update also needs the
        // id.
        final Long id = rooms.create("Hall", 9, "Entry", null, null, home).getId();
        assertRejected(new Call() { public void run() throws Exception { rooms.create(null, 9, "Entry", null, null, home); } });
        assertRejected(new Call() { public void run() throws Exception { rooms.create("Hall", 9, null, null, null, home); } });
        assertRejected(new Call() { public void run() throws Exception { rooms.create("Hall", 9, "Entry", null, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { rooms.update(null, 9, "Entry", null, id, home); } });
        assertRejected(new Call() { public void run() throws Exception { rooms.update("Hall", 9, null, null, id, home); } });
        assertRejected(new Call() { public void run() throws Exception { rooms.update("Hall", 9, "Entry", null, null, home); } });
        assertRejected(new Call() { public void run() throws Exception { rooms.update("Hall", 9, "Entry", null, id, null); } });
        assertRejected(new Call() { public void run() throws Exception { rooms.delete(null); } });
    }
}
