/*
 * Stands in for androidx.room.util.TableInfo.Index. As in Room, two names that both start with
 * "index_" count as the same name.
 */
package app.util.db.table;

import java.util.List;
import java.util.Objects;

public final class Index {
    public final String name;
    public final boolean unique;
    public final List<String> columns;
    public final List<String> orders;

    public Index(String name, boolean unique, List<String> columns, List<String> orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Index)) return false;
        Index other = (Index) o;
        boolean sameName = name.startsWith("index_") ? other.name.startsWith("index_") : name.equals(other.name);
        return sameName && unique == other.unique && columns.equals(other.columns) && orders.equals(other.orders);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name.startsWith("index_") ? "index_" : name, unique, columns, orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "}";
    }
}
