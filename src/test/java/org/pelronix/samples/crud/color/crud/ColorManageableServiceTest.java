/*
 * Checks the color manageable service: a full create, read, update and delete cycle, the
 * color-flower link as seen from the flower service, session release by the DAO's backing-list
 * read, and rejection of null arguments. Flowers are made through the flower DAO so that colors
 * can link to them by id.
 */
package org.pelronix.samples.crud.color.crud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.pelronix.samples.crud.CrudTestSupport.assertRejected;
import static org.pelronix.samples.crud.CrudTestSupport.assertSessionsReleased;
import static org.pelronix.samples.crud.CrudTestSupport.bean;
import static org.pelronix.samples.crud.CrudTestSupport.labels;

import java.util.List;

import org.junit.Test;
import org.pelronix.samples.crud.CrudTestSupport.Call;
import org.pelronix.samples.crud.flower.Flower;
import org.pelronix.samples.crud.flower.FlowerDao;
import org.pelronix.samples.crud.flower.crud.FlowerManageableService;
import org.pelronix.samples.crud.flower.crud.FlowerValueObject;

public class ColorManageableServiceTest
{
    private final ColorManageableService colors = (ColorManageableService)bean("colorManageableService");
    private final FlowerDao flowerDao = (FlowerDao)bean("flowerDao");

    @Test
    public void createReadUpdateDelete() throws Exception
    {
        Flower tulip = flowerDao.create(false, "Tulip", null, null);
        // Linking by id brings back the flower's name as its label, giving {"Tulip"}.
        ColorValueObject created = colors.create("Crimson", "Deep red", null, new Long[] {tulip.getId()});
        assertArrayEquals(new String[] {"Tulip"}, created.getFlowersLabels());

        // "cRIM" finds "Crimson" while "rimson" finds nothing, so the assertions require the name
        // to match from its start, regardless of case.
        List found = colors.read("cRIM", null, null, null);
        assertEquals(1, found.size());
        assertEquals(created.getId(), ((ColorValueObject)found.get(0)).getId());
        assertEquals(0, colors.read("rimson", null, null, null).size());
        // A criteria array of flower ids matches the color linked to the tulip.
        assertEquals(1, colors.read(null, null, null, new Long[] {tulip.getId()}).size());
        assertTrue(colors.readAll().size() >= 1);
        // The "flowers" backing list holds {id, label} rows, and labels picks out the label of
        // each.
        assertTrue(labels((List)colors.readBackingLists().get("flowers")).contains("Tulip"));

        // Passing null description and flowers clears them: the reread color has both null, so
        // update replaces every field rather than merging.
        colors.update("Scarlet", null, created.getId(), null);
        ColorValueObject updated = (ColorValueObject)colors.read(null, null, created.getId(), null).get(0);
        assertEquals("Scarlet", updated.getName());
        assertNull(updated.getDescription());
        assertNull(updated.getFlowers());

        colors.delete(new Long[] {created.getId()});
        assertEquals(0, colors.read(null, null, created.getId(), null).size());
    }

    @Test
    public void flowersSetOnAColorShowInTheFlowersColors() throws Exception
    {
        FlowerManageableService flowers = (FlowerManageableService)bean("flowerManageableService");
        Flower lily = flowerDao.create(false, "Lily", null, null);
        Flower calla = flowerDao.create(false, "Calla", null, null);
        ColorValueObject white = colors.create("White", null, null, new Long[] {lily.getId(), calla.getId()});
        FlowerValueObject read = (FlowerValueObject)flowers.read(false, null, null, null, lily.getId(), null, null).get(0);
        // The link set from the color side shows in the flower's colors, with white's id as the
        // only element.
        assertArrayEquals(new Long[] {white.getId()}, read.getColors());
        // Both flower ids together still match the one color linked to both.
        assertEquals(1, colors.read(null, null, white.getId(), new Long[] {lily.getId(), calla.getId()}).size());
    }

    @Test
    public void readBackingListsOutsideATransactionReleasesItsSession() throws Exception
    {
        // Calls the DAO directly, outside the service, and requires every Hibernate session it
        // opens to be closed again.
        assertSessionsReleased(new Call() { public void run() throws Exception { ((ColorManageableDao)bean("colorManageableDao")).readBackingLists(); } });
    }

    @Test
    public void nullArgumentsAreRejected() throws Exception
    {
        // A valid color is created first so the update checks have a real id. Each rejection
        // targets one null: the name on create, the name on update, the id on update, and the id
        // array on delete.
        final ColorValueObject color = colors.create("Ochre", null, null, null);
        assertRejected(new Call() { public void run() throws Exception { colors.create(null, "d", null, null); } });
        assertRejected(new Call() { public void run() throws Exception { colors.update(null, "d", color.getId(), null); } });
        assertRejected(new Call() { public void run() throws Exception { colors.update("Ochre", "d", null, null); } });
        assertRejected(new Call() { public void run() throws Exception { colors.delete(null); } });
    }
}
