/*
 * Declares an event store over the events table. Callers can insert single events, read stored
 * data payloads up to a limit, and count events. Events can be deleted one row at a time, by one
 * or several event_syn values, oldest first by _id, or all at once.
 */
package app.storage;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Dao
public interface EventDao {
    @Insert
    public long insertEvent(@NotNull DbEntities.Event event);
    @Delete
    public void deleteEvent(@NotNull DbEntities.Event event);

    /**
     * Offset 0 means reading always starts at the first row that SQLite returns.
     */
    @Query("SELECT data FROM events limit 0,:limit ")
    @NotNull
    public String[] getEvents(int limit);
    /**
     * The oldest rows are those with the smallest _id values.
     */
    @Query("DELETE FROM events WHERE _id IN ( SELECT t._id FROM ( SELECT _id FROM events ORDER BY _id ASC LIMIT :num ) AS t)")
    public void deleteOldestEvents(int num);

    @Query("DELETE FROM events WHERE event_syn IN (:eventSyn )")
    public void deleteEventsBySyn(@NotNull List<String> eventSyn);
    @Query("DELETE FROM events WHERE event_syn=:eventSyn")
    public void deleteEventBySyn(@NotNull String eventSyn);
    @Query("delete  from events")
    public void deleteAllEvents();
    @Query("select count(*) as num from events")
    public int countEvents();
}
