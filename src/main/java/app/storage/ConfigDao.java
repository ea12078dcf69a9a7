/*
 * Declares key-value config storage over the configs table. Callers can read a value by name,
 * count rows with a name, insert new rows, and overwrite the value of existing rows.
 */
package app.storage;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ConfigDao {
    /**
     * Changes only rows that already exist, so a name with no row stays absent.
     */
    @Query("update configs set value = :value where name = :name")
    void updateConfig(@NotNull String name, @NotNull String value);
    @Query("select value from configs where name =:name")
    @Nullable String getConfigValue(@NotNull String name);
    @Insert
    void insertConfigs(@NotNull DbEntities.Config... configs);
    @Query("select count(*) from configs where name = :name")
    int countConfigs(@NotNull String name);
}
