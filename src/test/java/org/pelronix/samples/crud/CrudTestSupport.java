package org.pelronix.samples.crud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hibernate.SessionFactory;
import org.hibernate.stat.Statistics;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Shared by the tests: the library's own context, loaded once as a caller loads it, and three checks.
 */
public final class CrudTestSupport
{
    /**
     * One context for every test class in the JVM, so rows one test writes stay visible to the
     * others.
     */
    private static ApplicationContext context;

    /**
     * Synchronized so that concurrent first calls cannot build two contexts.
     */
    public static synchronized Object bean(String name)
    {
        if (context == null)
        {
            context = new ClassPathXmlApplicationContext("applicationContext.xml");
        }
        return context.getBean(name);
    }

    /** The labels of a backing list's {id, label} rows. */
    public static List labels(List rows)
    {
        List labels = new ArrayList();
        for (Iterator iterator = rows.iterator(); iterator.hasNext();)
        {
            // Index 1 is the label; index 0 is the id.
            labels.add(((Object[])iterator.next())[1]);
        }
        return labels;
    }

    public interface Call
    {
        void run() throws Exception;
    }

    /**
     * Passes only on IllegalArgumentException; any other exception escapes and fails the test.
     */
    public static void assertRejected(Call call) throws Exception
    {
        try
        {
            call.run();
            fail("IllegalArgumentException expected");
        }
        catch (IllegalArgumentException expected)
        {
        }
    }

    /** Fails when the call leaves open a Hibernate session that it opened. */
    public static void assertSessionsReleased(Call call) throws Exception
    {
        Statistics statistics = ((SessionFactory)bean("sessionFactory")).getStatistics();
        // Statistics must be on and cleared before the call, or the counts include sessions opened
        // earlier. They stay enabled afterwards.
        statistics.setStatisticsEnabled(true);
        statistics.clear();
        call.run();
        assertEquals(statistics.getSessionOpenCount(), statistics.getSessionCloseCount());
    }
}
