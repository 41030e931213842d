/*
 * Runs the library the way a caller would and prints what it reads back. It loads the Spring
 * context from applicationContext.xml on the classpath and fetches four manageable services by
 * bean name. It then creates a home, a garden pointing at that home's id, two colors, and a flower
 * pointing at the garden and both colors. The create calls must run in this order, because each
 * later call takes ids from the value objects that earlier calls return. It finishes by listing
 * every home, garden, color and flower, then the flower and garden backing lists.
 */
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.pelronix.samples.crud.color.crud.ColorManageableService;
import org.pelronix.samples.crud.color.crud.ColorValueObject;
import org.pelronix.samples.crud.flower.crud.FlowerManageableService;
import org.pelronix.samples.crud.flower.crud.FlowerValueObject;
import org.pelronix.samples.crud.garden.crud.GardenManageableService;
import org.pelronix.samples.crud.garden.crud.GardenValueObject;
import org.pelronix.samples.crud.home.HomeType;
import org.pelronix.samples.crud.home.crud.HomeManageableService;
import org.pelronix.samples.crud.home.crud.HomeValueObject;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Uses the library as a caller would: loads its Spring context, creates a home, a garden in it,
 * two colors and a flower with those colors, then prints what the services read back.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
        // The bean names and casts must match the beans defined in applicationContext.xml; a wrong
        // name or type fails here, before anything is created.
        HomeManageableService homes = (HomeManageableService)context.getBean("homeManageableService");
        GardenManageableService gardens = (GardenManageableService)context.getBean("gardenManageableService");
        ColorManageableService colors = (ColorManageableService)context.getBean("colorManageableService");
        FlowerManageableService flowers = (FlowerManageableService)context.getBean("flowerManageableService");

        // A null id and null gardens and rooms arrays create an unlinked home, and the garden
        // below takes its id from the returned value object.
        HomeValueObject home = homes.create(HomeType.VICTORIAN, "Elm House", "Three floors", new Date(), null, null, null);
        GardenValueObject garden = gardens.create(120, "Behind the house", "G-1", null, home.getId(), null);
        ColorValueObject red = colors.create("Red", "Like a poppy", null, null);
        ColorValueObject blue = colors.create("Blue", "Like the sky", null, null);
        // The colors argument is an array of color ids, here the two just created, so the flower
        // is linked to both.
        flowers.create(false, "Rose", "Climbing rose", new byte[] {1, 2, 3}, null, garden.getId(),
            new Long[] {red.getId(), blue.getId()});

        for (Iterator it = homes.readAll().iterator(); it.hasNext();)
        {
            HomeValueObject vo = (HomeValueObject)it.next();
            // Arrays.toString prints null for a null array, so a home whose gardens labels are
            // unset prints "gardens null".
            System.out.println("home " + vo.getId() + " " + vo.getName() + " " + vo.getStyle()
                + " gardens " + Arrays.toString(vo.getGardensLabels()));
        }
        for (Iterator it = gardens.readAll().iterator(); it.hasNext();)
        {
            GardenValueObject vo = (GardenValueObject)it.next();
            System.out.println("garden " + vo.getId() + " " + vo.getCode() + " in " + vo.getHomeLabel()
                + " flowers " + Arrays.toString(vo.getFlowersLabels()));
        }
        for (Iterator it = colors.readAll().iterator(); it.hasNext();)
        {
            ColorValueObject vo = (ColorValueObject)it.next();
            System.out.println("color " + vo.getId() + " " + vo.getName()
                + " flowers " + Arrays.toString(vo.getFlowersLabels()));
        }
        for (Iterator it = flowers.readAll().iterator(); it.hasNext();)
        {
            FlowerValueObject vo = (FlowerValueObject)it.next();
            // The picture bytes {1, 2, 3} print as [1, 2, 3].
            System.out.println("flower " + vo.getId() + " " + vo.getName() + " in " + vo.getGardenLabel()
                + " colors " + Arrays.toString(vo.getColorsLabels()) + " picture " + Arrays.toString(vo.getPicture()));
        }
        printBackingLists("flower", flowers.readBackingLists());
        printBackingLists("garden", gardens.readBackingLists());
    }

    /**
     * Prints one line per map entry, casting each value to a List of Object array rows; a value of
     * any other shape throws ClassCastException. A key k holding the single row {4, "Red"} prints
     * "flower backing list k: [4, Red]".
     */
    private static void printBackingLists(String service, Map lists)
    {
        for (Iterator it = lists.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry entry = (Map.Entry)it.next();
            // Each row is appended after a leading space, so an empty list prints the key followed
            // by a bare colon.
            StringBuffer rows = new StringBuffer();
            for (Iterator row = ((List)entry.getValue()).iterator(); row.hasNext();)
            {
                rows.append(' ').append(Arrays.toString((Object[])row.next()));
            }
            System.out.println(service + " backing list " + entry.getKey() + ":" + rows);
        }
    }
}
