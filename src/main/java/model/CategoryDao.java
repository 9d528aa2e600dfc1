/*
 * Maps Translations to and from CATEGORY rows for greenDAO. bindValues fills a 12-parameter
 * statement in column order, and readEntity reads the same 12 columns from a cursor offset. The
 * Properties ordinals 0 to 11 fix that order: the bind index is the ordinal plus one. The key is
 * the String id that the caller sets, not the SQLite row id. Changing a column means changing all
 * three places together.
 */
package model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.dictionary.DaoSession;

/**
 * Maps Translations objects to rows of the CATEGORY table. The key is the category id.
 */
public class CategoryDao extends AbstractDao<Translations, String> {

    public static final String TABLENAME = "CATEGORY";

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Translations entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Translations entity) {
        // Needed because null texts are skipped, not bound. With eng null, parameter 2 is never
        // bound and so is NULL after clearing, rather than the previous row's name.
        stmt.clearBindings();
        String[] texts = {entity.getId(), entity.getEng(), entity.getTur(), entity.getDeu(),
                entity.getSpa(), entity.getFra(), entity.getZhs(), entity.getZht()};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                stmt.bindString(i + 1, texts[i]);
            }
        }
        // Stored as 1 or 0; readEntity turns any non-zero short back into true.
        stmt.bindLong(9, entity.getSelected() ? 1L : 0L);
        stmt.bindLong(10, entity.getCustom() ? 1L : 0L);
        if (entity.getIcon() != null) {
            stmt.bindString(11, entity.getIcon());
        }
        // The float progress is widened to double here and read back with getFloat.
        stmt.bindDouble(12, entity.getProgress());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key is its first column.
        return cursor.isNull(offset) ? null : cursor.getString(offset);
    }

    @Override
    public Translations readEntity(Cursor cursor, int offset) {
        Translations entity = new Translations();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Translations entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setEng(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTur(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeu(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSpa(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFra(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setZhs(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setZht(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Read with no null check; Android's SQLite cursor gives 0 for NULL, which becomes false
        // here and 0.0 for progress.
        entity.setSelected(cursor.getShort(offset + 8) != 0);
        entity.setCustom(cursor.getShort(offset + 9) != 0);
        entity.setIcon(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProgress(cursor.getFloat(offset + 11));
    }

    @Override
    protected final String updateKeyAfterInsert(Translations entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(Translations entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Translations entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO refresh an existing object through the three-argument readEntity.
        return true;
    }

    /** Properties of entity Translations, with their column names. */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Eng = new Property(1, String.class, "eng", false, "NAME_ENG");
        public final static Property Tur = new Property(2, String.class, "tur", false, "NAME_TUR");
        public final static Property Deu = new Property(3, String.class, "deu", false, "NAME_DEU");
        public final static Property Spa = new Property(4, String.class, "spa", false, "NAME_SPA");
        public final static Property Fra = new Property(5, String.class, "fra", false, "NAME_FRA");
        public final static Property Zhs = new Property(6, String.class, "zhs", false, "NAME_ZHS");
        public final static Property Zht = new Property(7, String.class, "zht", false, "NAME_ZHT");
        public final static Property Selected = new Property(8, boolean.class, "selected", false, "SELECTED");
        public final static Property Custom = new Property(9, boolean.class, "custom", false, "CUSTOM");
        public final static Property Icon = new Property(10, String.class, "icon", false, "ICON");
        public final static Property Progress = new Property(11, float.class, "progress", false, "PROGRESS");
    }
}
