/*
 * Tests the garden management service: creating a garden tied to a home and flowers, matching it
 * by criteria, moving it to another home, clearing its flowers and deleting it. Further tests
 * cover reads that match several flowers, session release for backing lists, and rejection of
 * missing required arguments. Homes and flowers are made straight through their DAOs, so each test
 * works on rows it created itself.
 */
package org.pelronix.samples.crud.garden.crud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.pelronix.samples.crud.CrudTestSupport.assertRejected;
import static org.pelronix.samples.crud.CrudTestSupport.assertSessionsReleased;
import static org.pelronix.samples.crud.CrudTestSupport.bean;
import static org.pelronix.samples.crud.CrudTestSupport.labels;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.pelronix.samples.crud.CrudTestSupport.Call;
import org.pelronix.samples.crud.flower.FlowerDao;
import org.pelronix.samples.crud.flower.crud.FlowerManageableService;
import org.pelronix.samples.crud.flower.crud.FlowerValueObject;
import org.pelronix.samples.crud.home.HomeDao;
import org.pelronix.samples.crud.home.HomeType;

public class GardenManageableServiceTest
{
    private final GardenManageableService gardens = (GardenManageableService)bean("gardenManageableService");
    private final HomeDao homeDao = (HomeDao)bean("homeDao");

    @Test
    public void createReadUpdateDelete() throws Exception
    {
        Long home = homeDao.create(HomeType.RANCH, "Oak Ranch", null, new Date()).getId();
        Long other = homeDao.create(HomeType.MODERN, "Glass Box", null, new Date()).getId();
        Long rose = ((FlowerDao)bean("flowerDao")).create(false, "Rose", null, null).getId();
        // The first argument is the size and the third the code. The home label is the home's name
        // and the flowers labels are the flower names.
        GardenValueObject created = gardens.create(40, "Rose garden", "RG-1", null, home, new Long[] {rose});
        assertEquals("Oak Ranch", created.getHomeLabel());
        assertArrayEquals(new String[] {"Rose"}, created.getFlowersLabels());

        // "rose" and "rg" match case-insensitively from the start of the stored text.
        assertEquals(1, gardens.read(40, "rose", "rg", null, home, new Long[] {rose}).size());
        // The primitive size must equal the stored value: 41 excludes this size-40 garden even
        // though "RG-1" matches exactly.
        assertEquals(0, gardens.read(41, null, "RG-1", null, null, null).size());
        assertTrue(gardens.readAll().size() >= 1);
        Map lists = gardens.readBackingLists();
        assertTrue(labels((List)lists.get("home")).contains("Oak Ranch"));
        assertTrue(labels((List)lists.get("flowers")).contains("Rose"));

        // Moves the garden to the other home and passes null flowers, which detaches the rose: the
        // flower read below reports no garden.
        gardens.update(55, null, "RG-2", created.getId(), other, null);
        GardenValueObject updated = (GardenValueObject)gardens.read(55, null, null, created.getId(), null, null).get(0);
        assertEquals("RG-2", updated.getCode());
        assertEquals(other, updated.getHome());
        assertNull(updated.getFlowers());
        FlowerValueObject flower = (FlowerValueObject)((FlowerManageableService)bean("flowerManageableService")).read(false, null, null, null, rose, null, null).get(0);
        assertNull(flower.getGarden());

        gardens.delete(new Long[] {created.getId()});
        assertEquals(0, gardens.read(55, null, null, created.getId(), null, null).size());
    }

    @Test
    public void readByTwoOfItsFlowersReturnsTheGardenOnce() throws Exception
    {
        FlowerDao flowerDao = (FlowerDao)bean("flowerDao");
        Long home = homeDao.create(HomeType.RANCH, "Twin Beds", null, new Date()).getId();
        Long[] both = {flowerDao.create(false, "Poppy", null, null).getId(), flowerDao.create(false, "Phlox", null, null).getId()};
        Long id = gardens.create(9, null, "Twins", null, home, both).getId();
        // Filtering by two flowers of the same garden must return it once, not once per matching
        // flower.
        assertEquals(1, gardens.read(9, null, null, id, null, both).size());
    }

    @Test
    public void readBackingListsOutsideATransactionReleasesItsSession() throws Exception
    {
        // Calls the DAO outside a service transaction so the helper can check that no session
        // stays open.
        assertSessionsReleased(new Call() { public void run() throws Exception { ((GardenManageableDao)bean("gardenManageableDao")).readBackingLists(); } });
    }

    @Test
    public void nullArgumentsAreRejected() throws Exception
    {
        final Long home = homeDao.create(HomeType.COLONIAL, "Brick House", null, new Date()).getId();
        // The code and home are required on create, and update also needs the id. The size is a
        // primitive, so it can't be left out.
        final Long id = gardens.create(5, null, "Herbs", null, home, null).getId();
        assertRejected(new Call() { public void run() throws Exception { gardens.create(5, null, null, null, home, null); } });
        assertRejected(new Call() { public void run() throws Exception { gardens.create(5, null, "Herbs", null, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { gardens.update(5, null, null, id, home, null); } });
        assertRejected(new Call() { public void run() throws Exception { gardens.update(5, null, "Herbs", null, home, null); } });
        assertRejected(new Call() { public void run() throws Exception { gardens.update(5, null, "Herbs", id, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { gardens.delete(null); } });
    }
}
