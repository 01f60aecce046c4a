/*
 * Maps Province objects onto rows of the "class_Province" table of a Realm file, so each getter
 * and setter reads or writes a column of the object's row instead of a Java field. Column
 * positions come from a ProvinceColumnInfo, which validateTable builds once after checking that
 * the stored table matches the expected six columns; initTable creates that table when it does not
 * yet exist. The static helpers put data into the Realm from JSON objects, JSON streams or
 * unmanaged Province instances, and createDetachedCopy goes the other way, building plain objects
 * up to a chosen depth. City links are handled by calling the matching CityRealmProxy methods, and
 * a shared cache map lets those calls reuse objects already handled in the same operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elrivia.sun.bean.City;
import com.elrivia.sun.bean.Province;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy only works once its inherited realm and row fields have been assigned, which the static
 * helpers do right after constructing it.
 */
public class ProvinceRealmProxy extends Province
    implements RealmObjectProxy {

    @Override
    public String getState() {
        // Every accessor first calls realm.checkIfValid(), so a read or write fails before the row
        // is touched when the Realm is not usable here.
        realm.checkIfValid();
        return row.getString(columnInfo.StateIndex);
    }

    @Override
    public void setState(String value) {
        realm.checkIfValid();
        // State is the primary key column and is declared non-nullable in initTable, so null is
        // rejected before it reaches the row.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field State to null.");
        }
        row.setString(columnInfo.StateIndex, value);
    }

    @Override
    public double getMaxLon() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.maxLonIndex);
    }

    @Override
    public void setMaxLon(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.maxLonIndex, value);
    }

    @Override
    public double getMaxLat() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.maxLatIndex);
    }

    @Override
    public void setMaxLat(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.maxLatIndex, value);
    }

    @Override
    public double getMinLon() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.minLonIndex);
    }

    @Override
    public void setMinLon(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.minLonIndex, value);
    }

    @Override
    public double getMinLat() {
        realm.checkIfValid();
        return row.getDouble(columnInfo.minLatIndex);
    }

    @Override
    public void setMinLat(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.minLatIndex, value);
    }

    @Override
    public RealmList<City> getCities() {
        realm.checkIfValid();
        // The RealmList wraps the row's live link list, so building it once and returning the same
        // instance still reflects later changes made through any path.
        if (CitiesRealmList != null) {
            return CitiesRealmList;
        } else {
            CitiesRealmList = new RealmList<City>(City.class, row.getLinkList(columnInfo.CitiesIndex), realm);
            return CitiesRealmList;
        }
    }

    @Override
    public void setCities(RealmList<City> value) {
        realm.checkIfValid();
        // The existing links are cleared before the null check, so passing null leaves the
        // province with an empty Cities list rather than keeping the old one.
        LinkView links = row.getLinkList(columnInfo.CitiesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element is checked just before it is added, so if a later element fails, the list
        // holds the elements added so far and nothing from before the call.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
               throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
               throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A link list stores target row indices, which is why only managed City rows of this
            // same Realm can be linked.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Builds the table only when it is absent; an existing table is returned as it is with no
     * comparison, and validateTable is what checks its shape.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Province")) {
            Table table = transaction.getTable("class_Province");
            table.addColumn(RealmFieldType.STRING, "State", false);
            table.addColumn(RealmFieldType.DOUBLE, "maxLon", false);
            table.addColumn(RealmFieldType.DOUBLE, "maxLat", false);
            table.addColumn(RealmFieldType.DOUBLE, "minLon", false);
            table.addColumn(RealmFieldType.DOUBLE, "minLat", false);
            // The City table must exist before a link column can point at it, so it is created
            // here first if needed.
            if (!transaction.hasTable("class_City")) {
                CityRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "Cities", transaction.getTable("class_City"));
            // State gets a search index and becomes the primary key, which lets the update paths
            // find a province with findFirstString on that column.
            table.addSearchIndex(table.getColumnIndex("State"));
            table.setPrimaryKey("State");
            return table;
        }
        return transaction.getTable("class_Province");
    }

    /**
     * Every mismatch with the expected schema throws RealmMigrationNeededException carrying the
     * file path; on success the returned column info gives the accessors their column positions.
     */
    public static ProvinceColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Province")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Province class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Province");
        // Exactly six columns are required, so a table with an extra column is rejected even if
        // all expected fields are present.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        // Types are gathered by name, so the checks below do not depend on the order the columns
        // were stored in.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks so the nullability and link checks
        // can use its resolved indices.
        final ProvinceColumnInfo columnInfo = new ProvinceColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("State")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'State' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("State") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'State' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.StateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'State' does support null values in the existing Realm file. Remove @Required or @PrimaryKey from field 'State' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The table's primary key must be the State column itself; a key on any other column, or
        // no key, fails here.
        if (table.getPrimaryKey() != table.getColumnIndex("State")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'State' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("State"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'State' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("maxLon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'maxLon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxLon") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'maxLon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.maxLonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'maxLon' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxLon' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("maxLat")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'maxLat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxLat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'maxLat' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.maxLatIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'maxLat' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxLat' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("minLon")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'minLon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minLon") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'minLon' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.minLonIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'minLon' does support null values in the existing Realm file. Use corresponding boxed type for field 'minLon' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("minLat")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'minLat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minLat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'minLat' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.minLatIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'minLat' does support null values in the existing Realm file. Use corresponding boxed type for field 'minLat' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("Cities")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'Cities'");
        }
        if (columnTypes.get("Cities") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'City' for field 'Cities'");
        }
        // The Cities link also needs the City table to be present in the file.
        if (!transaction.hasTable("class_City")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_City' for field 'Cities'");
        }
        Table table_2 = transaction.getTable("class_City");
        // The link column's target table must have the same schema as class_City, otherwise the
        // list would point at rows of an unexpected shape.
        if (!table.getLinkTarget(columnInfo.CitiesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'Cities': '" + table.getLinkTarget(columnInfo.CitiesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Province";
    }

    /**
     * The list is unmodifiable and follows the column order used in initTable.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update true and a non-null State, the row holding that key is reused; otherwise a new
     * row is created with the State value as its key. After that, only keys present in the JSON
     * are written. For example, {"State":"A","maxLon":1.5} with an existing row "A" changes maxLon
     * and leaves the other values and the Cities list as they were.
     */
    public static Province createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Province obj = null;
        if (update) {
            Table table = realm.getTable(Province.class);
            long pkColumnIndex = table.getPrimaryKey();
            if (!json.isNull("State")) {
                long rowIndex = table.findFirstString(pkColumnIndex, json.getString("State"));
                // findFirstString returns -1 when no row holds that key, and obj then stays null
                // so the creation branch below runs.
                if (rowIndex != -1L) {
                    obj = new ProvinceRealmProxy(realm.schema.getColumnInfo(Province.class));
                    obj.realm = realm;
                    obj.row = table.getUncheckedRow(rowIndex);
                }
            }
        }
        if (obj == null) {
            if (json.has("State")) {
                if (json.isNull("State")) {
                    obj = realm.createObject(Province.class, null);
                } else {
                    obj = realm.createObject(Province.class, json.getString("State"));
                }
            } else {
                obj = realm.createObject(Province.class);
            }
        }
        if (json.has("State")) {
            if (json.isNull("State")) {
                obj.setState(null);
            } else {
                obj.setState(json.getString("State"));
            }
        }
        // A missing key leaves the stored value unchanged, but an explicit JSON null for any of
        // the four double fields throws, because these columns cannot hold null.
        if (json.has("maxLon")) {
            if (json.isNull("maxLon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field maxLon to null.");
            } else {
                obj.setMaxLon(json.getDouble("maxLon"));
            }
        }
        if (json.has("maxLat")) {
            if (json.isNull("maxLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field maxLat to null.");
            } else {
                obj.setMaxLat(json.getDouble("maxLat"));
            }
        }
        if (json.has("minLon")) {
            if (json.isNull("minLon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field minLon to null.");
            } else {
                obj.setMinLon(json.getDouble("minLon"));
            }
        }
        if (json.has("minLat")) {
            if (json.isNull("minLat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field minLat to null.");
            } else {
                obj.setMinLat(json.getDouble("minLat"));
            }
        }
        // A JSON null empties the list. An array replaces the list's contents in array order, and
        // each element goes through CityRealmProxy with the same update flag, so with update true
        // existing cities are reused by their own lookup.
        if (json.has("Cities")) {
            if (json.isNull("Cities")) {
                obj.setCities(null);
            } else {
                obj.getCities().clear();
                JSONArray array = json.getJSONArray("Cities");
                for (int i = 0; i < array.length(); i++) {
                    City item = CityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.getCities().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this never looks up an existing row; it always creates a new
     * object first and then fills in the fields in the order the names appear in the stream.
     */
    public static Province createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Province obj = realm.createObject(Province.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("State")) {
                // The null token is consumed with skipValue before acting on it, which keeps the
                // reader positioned on the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setState(null);
                } else {
                    obj.setState(reader.nextString());
                }
            } else if (name.equals("maxLon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field maxLon to null.");
                } else {
                    obj.setMaxLon(reader.nextDouble());
                }
            } else if (name.equals("maxLat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field maxLat to null.");
                } else {
                    obj.setMaxLat(reader.nextDouble());
                }
            } else if (name.equals("minLon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field minLon to null.");
                } else {
                    obj.setMinLon(reader.nextDouble());
                }
            } else if (name.equals("minLat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field minLat to null.");
                } else {
                    obj.setMinLat(reader.nextDouble());
                }
            } else if (name.equals("Cities")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setCities(null);
                } else {
                    // Each array element is parsed as a whole City object and appended in stream
                    // order, after any links the new province may already hold.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        City item = CityRealmProxy.createUsingJsonStream(realm, reader);
                        obj.getCities().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unrecognised names have their whole value skipped so that nextName stays in step
                // with the stream.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * An object that already belongs to a Realm with the same path is returned unchanged.
     * Otherwise, with update true, a row with the same State is updated in place, and when no such
     * row exists the object is copied into a new row instead.
     */
    public static Province copyOrUpdate(Realm realm, Province object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        Province realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Province.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The key is needed for the lookup, so a null State fails here instead of matching
            // nothing.
            if (object.getState() == null) {
                throw new IllegalArgumentException("Primary key value must not be null.");
            }
            long rowIndex = table.findFirstString(pkColumnIndex, object.getState());
            if (rowIndex != -1L) {
                realmObject = new ProvinceRealmProxy(realm.schema.getColumnInfo(Province.class));
                realmObject.realm = realm;
                realmObject.row = table.getUncheckedRow(rowIndex);
                // The managed match is cached before update runs, so a City graph that leads back
                // to this province resolves to this row instead of copying it again.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * The new row is created with the State key and put in the cache before the Cities are copied,
     * so cyclic references through cities map back to this row. Each city is taken from the cache
     * when already handled, or else passed to CityRealmProxy.copyOrUpdate with the same update
     * flag.
     */
    public static Province copy(Realm realm, Province newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        Province realmObject = realm.createObject(Province.class, newObject.getState());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        realmObject.setState(newObject.getState());
        realmObject.setMaxLon(newObject.getMaxLon());
        realmObject.setMaxLat(newObject.getMaxLat());
        realmObject.setMinLon(newObject.getMinLon());
        realmObject.setMinLat(newObject.getMinLat());

        RealmList<City> CitiesList = newObject.getCities();
        // An unmanaged province whose list is null simply gets no city links.
        if (CitiesList != null) {
            RealmList<City> CitiesRealmList = realmObject.getCities();
            for (int i = 0; i < CitiesList.size(); i++) {
                City CitiesItem = CitiesList.get(i);
                City cacheCities = (City) cache.get(CitiesItem);
                if (cacheCities != null) {
                    CitiesRealmList.add(cacheCities);
                } else {
                    CitiesRealmList.add(CityRealmProxy.copyOrUpdate(realm, CitiesList.get(i), update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged Province whose links are followed down to maxDepth levels. For example,
     * with maxDepth 0 the copy has all scalar fields and a null Cities list; with maxDepth 1 the
     * Cities list holds detached City copies made at depth 1.
     */
    public static Province createDetachedCopy(Province realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Province standaloneObject;
        // The cache is keyed by the managed object, so a province reached along several paths
        // becomes one shared detached instance.
        RealmObjectProxy.CacheData<Province> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            standaloneObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new Province();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Scalar fields are rewritten even for a reused cached instance, which is harmless since
        // they come from the same row.
        standaloneObject.setState(realmObject.getState());
        standaloneObject.setMaxLon(realmObject.getMaxLon());
        standaloneObject.setMaxLat(realmObject.getMaxLat());
        standaloneObject.setMinLon(realmObject.getMinLon());
        standaloneObject.setMinLat(realmObject.getMinLat());

        // Deep copy of Cities
        if (currentDepth == maxDepth) {
            standaloneObject.setCities(null);
        } else {
            RealmList<City> managedCitiesList = realmObject.getCities();
            RealmList<City> standaloneCitiesList = new RealmList<City>();
            standaloneObject.setCities(standaloneCitiesList);
            int nextDepth = currentDepth + 1;
            int size = managedCitiesList.size();
            for (int i = 0; i < size; i++) {
                City item = CityRealmProxy.createDetachedCopy(managedCitiesList.get(i), nextDepth, maxDepth, cache);
                standaloneCitiesList.add(item);
            }
        }
        return standaloneObject;
    }

    /**
     * State is not written because the row was found by that key. Every city link is cleared and
     * rebuilt, with children passed on with update true, so cities that already exist are updated
     * instead of duplicated.
     */
    static Province update(Realm realm, Province realmObject, Province newObject, Map<RealmObject, RealmObjectProxy> cache) {
        realmObject.setMaxLon(newObject.getMaxLon());
        realmObject.setMaxLat(newObject.getMaxLat());
        realmObject.setMinLon(newObject.getMinLon());
        realmObject.setMinLat(newObject.getMinLat());

        RealmList<City> CitiesList = newObject.getCities();
        RealmList<City> CitiesRealmList = realmObject.getCities();
        CitiesRealmList.clear();
        // A null list on the new object leaves the managed province with no cities after the clear
        // above.
        if (CitiesList != null) {
            for (int i = 0; i < CitiesList.size(); i++) {
                City CitiesItem = CitiesList.get(i);
                City cacheCities = (City) cache.get(CitiesItem);
                if (cacheCities != null) {
                    CitiesRealmList.add(cacheCities);
                } else {
                    CitiesRealmList.add(CityRealmProxy.copyOrUpdate(realm, CitiesList.get(i), true, cache));
                }
            }
        }
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row is no longer valid prints a fixed text instead of reading any
        // column.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Province = [");
        stringBuilder.append("{State:");
        stringBuilder.append(getState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxLon:");
        stringBuilder.append(getMaxLon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxLat:");
        stringBuilder.append(getMaxLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minLon:");
        stringBuilder.append(getMinLon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minLat:");
        stringBuilder.append(getMinLat());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Cities:");
        // Cities are shown only by count, for example RealmList<City>[3], not by their contents.
        stringBuilder.append("RealmList<City>[").append(getCities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on the Realm path, table name and row index, not on field values,
     * which keeps it consistent with equals. The row index is folded from 64 to 32 bits by XOR-ing
     * its upper half into its lower half.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in a Realm
     * with the same path, even if they are separate instances.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProvinceRealmProxy aProvince = (ProvinceRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aProvince.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aProvince.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aProvince.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the position of each Province column in one table, resolved by name, so the accessors
     * can use fixed indices instead of looking up names on each call.
     */
    static final class ProvinceColumnInfo extends ColumnInfo {

        public final long StateIndex;
        public final long maxLonIndex;
        public final long maxLatIndex;
        public final long minLonIndex;
        public final long minLatIndex;
        public final long CitiesIndex;

        /**
         * getValidColumnIndex resolves each field by name against the given table, and the same
         * name-to-index pairs are passed on through setIndicesMap.
         */
        ProvinceColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.StateIndex = getValidColumnIndex(path, table, "Province", "State");
            indicesMap.put("State", this.StateIndex);
            this.maxLonIndex = getValidColumnIndex(path, table, "Province", "maxLon");
            indicesMap.put("maxLon", this.maxLonIndex);
            this.maxLatIndex = getValidColumnIndex(path, table, "Province", "maxLat");
            indicesMap.put("maxLat", this.maxLatIndex);
            this.minLonIndex = getValidColumnIndex(path, table, "Province", "minLon");
            indicesMap.put("minLon", this.minLonIndex);
            this.minLatIndex = getValidColumnIndex(path, table, "Province", "minLat");
            indicesMap.put("minLat", this.minLatIndex);
            this.CitiesIndex = getValidColumnIndex(path, table, "Province", "Cities");
            indicesMap.put("Cities", this.CitiesIndex);

            setIndicesMap(indicesMap);
        }

    }
    /**
     * Given at construction and never replaced; the static helpers pass the value held in
     * realm.schema for Province.
     */
    private final ProvinceColumnInfo columnInfo;
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("State");
        fieldNames.add("maxLon");
        fieldNames.add("maxLat");
        fieldNames.add("minLon");
        fieldNames.add("minLat");
        fieldNames.add("Cities");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Starts as null and is filled on the first call to getCities.
     */
    private RealmList<City> CitiesRealmList;

    /**
     * The argument is cast to ProvinceColumnInfo, so passing column info for another class throws
     * ClassCastException here.
     */
    ProvinceRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProvinceColumnInfo) columnInfo;
    }

}
