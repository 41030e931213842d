/*
 * Tests the flower management service against the configured beans: creating flowers with a
 * garden, colors and picture bytes, finding them by criteria, listing backing data, updating,
 * deleting and rejecting missing required arguments. Each test makes its own colors through the
 * color service and gets its own garden from the garden DAO. The garden id scopes several reads,
 * so other rows in the store don't change the counts. The last tests pass a callback to support
 * helpers that check either that the call fails or that no session is left open.
 */
package org.pelronix.samples.crud.flower.crud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.pelronix.samples.crud.CrudTestSupport.assertRejected;
import static org.pelronix.samples.crud.CrudTestSupport.assertSessionsReleased;
import static org.pelronix.samples.crud.CrudTestSupport.bean;
import static org.pelronix.samples.crud.CrudTestSupport.labels;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.pelronix.samples.crud.CrudTestSupport.Call;
import org.pelronix.samples.crud.color.crud.ColorManageableService;
import org.pelronix.samples.crud.color.crud.ColorValueObject;
import org.pelronix.samples.crud.garden.GardenDao;

public class FlowerManageableServiceTest
{
    private final FlowerManageableService flowers = (FlowerManageableService)bean("flowerManageableService");
    private final ColorManageableService colors = (ColorManageableService)bean("colorManageableService");
    /**
     * JUnit 4 makes a new instance for each test method, so every test gets its own garden. Its
     * label, "Flower bed", comes from the third create argument.
     */
    private final Long garden = ((GardenDao)bean("gardenDao")).create(12, null, "Flower bed").getId();

    @Test
    public void createReadUpdateDeleteAndPicture() throws Exception
    {
        ColorValueObject yellow = colors.create("Yellow", null, null, null);
        // The assertions only compare these bytes with what getPicture returns.
        byte[] picture = {(byte)0x89, 'P', 'N', 'G', 0};
        FlowerValueObject created = flowers.create(false, "Daffodil", "Early", picture, null, garden, new Long[] {yellow.getId()});
        assertEquals("Flower bed", created.getGardenLabel());
        assertArrayEquals(new String[] {"Yellow"}, created.getColorsLabels());
        assertArrayEquals(picture, flowers.getPicture(created.getId()));

        // Text criteria match case-insensitively from the start of the value, so "daff" and "ear"
        // find Daffodil and Early. The next line's "affodil", an inner substring, finds nothing.
        assertEquals(created.getId(), ((FlowerValueObject)flowers.read(false, "daff", "ear", picture, null, garden, new Long[] {yellow.getId()}).get(0)).getId());
        assertEquals(0, flowers.read(false, "affodil", null, null, null, null, null).size());
        assertTrue(flowers.readAll().size() >= 1);
        Map lists = flowers.readBackingLists();
        assertTrue(labels((List)lists.get("garden")).contains("Flower bed"));
        assertTrue(labels((List)lists.get("colors")).contains("Yellow"));

        // Update replaces every field, so null picture and colors clear the stored values instead
        // of keeping them.
        flowers.update(true, "Narcissus", null, null, created.getId(), garden, null);
        FlowerValueObject updated = (FlowerValueObject)flowers.read(true, null, null, null, created.getId(), null, null).get(0);
        assertEquals("Narcissus", updated.getName());
        assertNull(updated.getColors());
        assertNull(flowers.getPicture(created.getId()));

        flowers.delete(new Long[] {created.getId()});
        assertEquals(0, flowers.read(false, null, null, null, created.getId(), null, null).size());
        // A deleted id gives a null picture rather than an error.
        assertNull(flowers.getPicture(created.getId()));
    }

    @Test
    public void colorsSetOnAFlowerShowInTheColorsFlowers() throws Exception
    {
        ColorValueObject red = colors.create("Red", null, null, null);
        ColorValueObject blue = colors.create("Blue", null, null, null);
        FlowerValueObject aster = flowers.create(false, "Aster", null, null, null, garden, new Long[] {red.getId(), blue.getId()});
        // Colors set on the flower show from the color side, with the aster as Red's only flower.
        // Filtering by both colors must still return the flower once, not once per matching color.
        ColorValueObject read = (ColorValueObject)colors.read(null, null, red.getId(), null).get(0);
        assertArrayEquals(new Long[] {aster.getId()}, read.getFlowers());
        assertEquals(1, flowers.read(false, null, null, null, aster.getId(), null, new Long[] {red.getId(), blue.getId()}).size());
    }

    @Test
    public void onlyTrueSmellsBadFilters() throws Exception
    {
        FlowerValueObject stinking = flowers.create(true, "Corpse lily", null, null, null, garden, null);
        flowers.create(false, "Corn flower", null, null, null, garden, null);
        // The flag filters only when true: true keeps just the corpse lily, while false leaves it
        // out and both "Co" flowers in this garden come back.
        List smelly = flowers.read(true, "Co", null, null, null, garden, null);
        assertEquals(1, smelly.size());
        assertEquals(stinking.getId(), ((FlowerValueObject)smelly.get(0)).getId());
        assertEquals(2, flowers.read(false, "Co", null, null, null, garden, null).size());
    }

    @Test
    public void readBackingListsOutsideATransactionReleasesItsSession() throws Exception
    {
        // Calls the DAO directly, outside any service transaction, so the helper can check that
        // reading backing lists releases its session.
        assertSessionsReleased(new Call() { public void run() throws Exception { ((FlowerManageableDao)bean("flowerManageableDao")).readBackingLists(); } });
    }

    @Test
    public void nullArgumentsAreRejected() throws Exception
    {
        // Name and garden are required on create, and update also needs the id. Description,
        // picture and colors may be null, as this first create shows.
        final Long id = flowers.create(false, "Iris", null, null, null, garden, null).getId();
        assertRejected(new Call() { public void run() throws Exception { flowers.create(false, null, null, null, null, garden, null); } });
        assertRejected(new Call() { public void run() throws Exception { flowers.create(false, "Iris", null, null, null, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { flowers.update(false, null, null, null, id, garden, null); } });
        assertRejected(new Call() { public void run() throws Exception { flowers.update(false, "Iris", null, null, null, garden, null); } });
        assertRejected(new Call() { public void run() throws Exception { flowers.update(false, "Iris", null, null, id, null, null); } });
        assertRejected(new Call() { public void run() throws Exception { flowers.getPicture(null); } });
        assertRejected(new Call() { public void run() throws Exception { flowers.delete(null); } });
    }
}
