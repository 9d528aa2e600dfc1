/*
 * Converts Word objects to and from rows of the WORD table for greenDAO's AbstractDao, whose
 * generic insert, update and query code calls the overrides here. On writes the base class passes
 * a prepared statement to one of the two bindValues overloads, which put each of the thirty fields
 * into a fixed 1-based parameter slot. On reads it passes a cursor plus a starting column to
 * readKey or one of the readEntity methods, which take the same fields back in the same order.
 * After an insert, updateKeyAfterInsert copies the new row id into the entity. getKey and hasKey
 * let the base class tell stored entities from unsaved ones.
 */
package ru.prideren.data.entities.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.dictionary.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed by the nullable Long id, so an entity can exist in memory with no key until it is
 * inserted.
 */
public class WordDao extends AbstractDao<Word, Long> {

    /**
     * Table name exposed as a constant, so callers writing raw SQL against this table use the same
     * string.
     */
    public static final String TABLENAME = "WORD";

    /**
     * The config carries the table and column metadata that AbstractDao uses to build its
     * statements; the session is passed up so the base class can reach the rest of the session.
     */
    public WordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds one entity for the platform SQLiteStatement path; slot n here always holds the column
     * whose Properties ordinal is n - 1, so Word.Status (ordinal 24) goes to slot 25.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Word entity) {
        // The statement may still hold values from the previous entity it was used for; clearing
        // first makes every slot skipped below for a null field read as SQL NULL instead of an
        // older value.
        stmt.clearBindings();
 
        // A null id leaves slot 1 unbound, so the insert sends NULL for ID; updateKeyAfterInsert
        // then writes the resulting row id back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bound with no null check, unlike the optional fields, so the entity must carry a
        // non-null word; Android's bindString rejects null with IllegalArgumentException.
        stmt.bindString(2, entity.getWord());
 
        Long region = entity.getRegion();
        if (region != null) {
            stmt.bindLong(3, region);
        }
        // Same precondition as word: transcription has no null guard, so it must be non-null
        // before insert or update.
        stmt.bindString(4, entity.getTranscription());
 
        Long pictureId = entity.getPictureId();
        if (pictureId != null) {
            stmt.bindLong(5, pictureId);
        }
 
        // From here through slot 23 each translation and examples string is optional, and a null
        // leaves its slot as NULL from clearBindings.
        String eng = entity.getEng();
        if (eng != null) {
            stmt.bindString(6, eng);
        }
 
        String tur = entity.getTur();
        if (tur != null) {
            stmt.bindString(7, tur);
        }
 
        String deu = entity.getDeu();
        if (deu != null) {
            stmt.bindString(8, deu);
        }
 
        String spa = entity.getSpa();
        if (spa != null) {
            stmt.bindString(9, spa);
        }
 
        String fra = entity.getFra();
        if (fra != null) {
            stmt.bindString(10, fra);
        }
 
        String por = entity.getPor();
        if (por != null) {
            stmt.bindString(11, por);
        }
 
        String ita = entity.getIta();
        if (ita != null) {
            stmt.bindString(12, ita);
        }
 
        String zhs = entity.getZhs();
        if (zhs != null) {
            stmt.bindString(13, zhs);
        }
 
        String zht = entity.getZht();
        if (zht != null) {
            stmt.bindString(14, zht);
        }
 
        String examplesRawEng = entity.getExamplesRawEng();
        if (examplesRawEng != null) {
            stmt.bindString(15, examplesRawEng);
        }
 
        String examplesRawTur = entity.getExamplesRawTur();
        if (examplesRawTur != null) {
            stmt.bindString(16, examplesRawTur);
        }
 
        String examplesRawDeu = entity.getExamplesRawDeu();
        if (examplesRawDeu != null) {
            stmt.bindString(17, examplesRawDeu);
        }
 
        String examplesRawSpa = entity.getExamplesRawSpa();
        if (examplesRawSpa != null) {
            stmt.bindString(18, examplesRawSpa);
        }
 
        String examplesRawFra = entity.getExamplesRawFra();
        if (examplesRawFra != null) {
            stmt.bindString(19, examplesRawFra);
        }
 
        String examplesRawPor = entity.getExamplesRawPor();
        if (examplesRawPor != null) {
            stmt.bindString(20, examplesRawPor);
        }
 
        String examplesRawIta = entity.getExamplesRawIta();
        if (examplesRawIta != null) {
            stmt.bindString(21, examplesRawIta);
        }
 
        String examplesRawZhs = entity.getExamplesRawZhs();
        if (examplesRawZhs != null) {
            stmt.bindString(22, examplesRawZhs);
        }
 
        String examplesRawZht = entity.getExamplesRawZht();
        if (examplesRawZht != null) {
            stmt.bindString(23, examplesRawZht);
        }
 
        // The Integer is widened to long because SQLite statements bind whole numbers only through
        // bindLong; the value comes back through getInt at cursor column offset + 23.
        Integer partsOfSpeech = entity.getPartsOfSpeech();
        if (partsOfSpeech != null) {
            stmt.bindLong(24, partsOfSpeech);
        }
        // status is a primitive int on the entity, so it is always bound and can never be stored
        // as NULL through this method.
        stmt.bindLong(25, entity.getStatus());
 
        Long tsLastDisplayed = entity.getTsLastDisplayed();
        if (tsLastDisplayed != null) {
            stmt.bindLong(26, tsLastDisplayed);
        }
 
        Long offsetToNextDisplay = entity.getOffsetToNextDisplay();
        if (offsetToNextDisplay != null) {
            stmt.bindLong(27, offsetToNextDisplay);
        }
        // countRepeated, like status, is a primitive and is always written; a freshly built entity
        // writes whatever the entity holds for it, typically 0.
        stmt.bindLong(28, entity.getCountRepeated());
 
        String extSource = entity.getExtSource();
        if (extSource != null) {
            stmt.bindString(29, extSource);
        }
 
        String extSourceId = entity.getExtSourceId();
        if (extSourceId != null) {
            stmt.bindString(30, extSourceId);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, but for greenDAO's DatabaseStatement wrapper;
     * the two bodies must stay identical slot for slot, or rows written through one path would
     * differ from rows written through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Word entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit a previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getWord());
 
        Long region = entity.getRegion();
        if (region != null) {
            stmt.bindLong(3, region);
        }
        stmt.bindString(4, entity.getTranscription());
 
        Long pictureId = entity.getPictureId();
        if (pictureId != null) {
            stmt.bindLong(5, pictureId);
        }
 
        String eng = entity.getEng();
        if (eng != null) {
            stmt.bindString(6, eng);
        }
 
        String tur = entity.getTur();
        if (tur != null) {
            stmt.bindString(7, tur);
        }
 
        String deu = entity.getDeu();
        if (deu != null) {
            stmt.bindString(8, deu);
        }
 
        String spa = entity.getSpa();
        if (spa != null) {
            stmt.bindString(9, spa);
        }
 
        String fra = entity.getFra();
        if (fra != null) {
            stmt.bindString(10, fra);
        }
 
        String por = entity.getPor();
        if (por != null) {
            stmt.bindString(11, por);
        }
 
        String ita = entity.getIta();
        if (ita != null) {
            stmt.bindString(12, ita);
        }
 
        String zhs = entity.getZhs();
        if (zhs != null) {
            stmt.bindString(13, zhs);
        }
 
        String zht = entity.getZht();
        if (zht != null) {
            stmt.bindString(14, zht);
        }
 
        String examplesRawEng = entity.getExamplesRawEng();
        if (examplesRawEng != null) {
            stmt.bindString(15, examplesRawEng);
        }
 
        String examplesRawTur = entity.getExamplesRawTur();
        if (examplesRawTur != null) {
            stmt.bindString(16, examplesRawTur);
        }
 
        String examplesRawDeu = entity.getExamplesRawDeu();
        if (examplesRawDeu != null) {
            stmt.bindString(17, examplesRawDeu);
        }
 
        String examplesRawSpa = entity.getExamplesRawSpa();
        if (examplesRawSpa != null) {
            stmt.bindString(18, examplesRawSpa);
        }
 
        String examplesRawFra = entity.getExamplesRawFra();
        if (examplesRawFra != null) {
            stmt.bindString(19, examplesRawFra);
        }
 
        String examplesRawPor = entity.getExamplesRawPor();
        if (examplesRawPor != null) {
            stmt.bindString(20, examplesRawPor);
        }
 
        String examplesRawIta = entity.getExamplesRawIta();
        if (examplesRawIta != null) {
            stmt.bindString(21, examplesRawIta);
        }
 
        String examplesRawZhs = entity.getExamplesRawZhs();
        if (examplesRawZhs != null) {
            stmt.bindString(22, examplesRawZhs);
        }
 
        String examplesRawZht = entity.getExamplesRawZht();
        if (examplesRawZht != null) {
            stmt.bindString(23, examplesRawZht);
        }
 
        Integer partsOfSpeech = entity.getPartsOfSpeech();
        if (partsOfSpeech != null) {
            stmt.bindLong(24, partsOfSpeech);
        }
        stmt.bindLong(25, entity.getStatus());
 
        Long tsLastDisplayed = entity.getTsLastDisplayed();
        if (tsLastDisplayed != null) {
            stmt.bindLong(26, tsLastDisplayed);
        }
 
        Long offsetToNextDisplay = entity.getOffsetToNextDisplay();
        if (offsetToNextDisplay != null) {
            stmt.bindLong(27, offsetToNextDisplay);
        }
        stmt.bindLong(28, entity.getCountRepeated());
 
        String extSource = entity.getExtSource();
        if (extSource != null) {
            stmt.bindString(29, extSource);
        }
 
        String extSourceId = entity.getExtSourceId();
        if (extSourceId != null) {
            stmt.bindString(30, extSourceId);
        }
    }

    /**
     * Reads only the key column; offset is the cursor column where this entity's columns start,
     * which is 0 for a plain query on this table.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null rather than 0 for a NULL id, so a missing key is not mistaken for a row
        // with id 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Word from thirty consecutive cursor columns starting at offset; with offset 0
     * the word comes from column 1 and countRepeated from column 27, and if this entity's columns
     * start at column 5 of a wider row, countRepeated comes from column 32.
     */
    @Override
    public Word readEntity(Cursor cursor, int offset) {
        // Constructor arguments must follow the entity constructor's parameter order exactly,
        // which matches the Properties ordinals; swapping two same-typed arguments would compile
        // but silently put values in the wrong fields.
        Word entity = new Word( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // word
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // region
            cursor.getString(offset + 3), // transcription
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // pictureId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // eng
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tur
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deu
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // spa
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // fra
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // por
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ita
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // zhs
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // zht
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // examplesRawEng
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // examplesRawTur
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // examplesRawDeu
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // examplesRawSpa
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // examplesRawFra
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // examplesRawPor
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // examplesRawIta
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // examplesRawZhs
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // examplesRawZht
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // partsOfSpeech
            cursor.getInt(offset + 24), // status
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // tsLastDisplayed
            cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26), // offsetToNextDisplay
            cursor.getInt(offset + 27), // countRepeated
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // extSource
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29) // extSourceId
        );
        // Each call returns a fresh instance; the base class, not this method, decides whether it
        // is cached or handed straight to the caller.
        return entity;
    }

    /**
     * Overwrites every field of an existing instance in place from the same column layout, so
     * objects already held elsewhere see the reloaded values without a new Word being built.
     */
    @Override
    public void readEntity(Cursor cursor, Word entity, int offset) {
        // Uses the same isNull guard as readKey so a NULL id becomes null on the entity and not 0.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // word and transcription are read without an isNull guard, matching the way they are bound
        // without one.
        entity.setWord(cursor.getString(offset + 1));
        entity.setRegion(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTranscription(cursor.getString(offset + 3));
        entity.setPictureId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setEng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTur(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDeu(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSpa(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFra(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPor(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIta(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setZhs(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setZht(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExamplesRawEng(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExamplesRawTur(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExamplesRawDeu(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExamplesRawSpa(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setExamplesRawFra(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setExamplesRawPor(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setExamplesRawIta(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setExamplesRawZhs(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setExamplesRawZht(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setPartsOfSpeech(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        // status and countRepeated go straight through getInt with no null check, mirroring their
        // primitive types on the entity.
        entity.setStatus(cursor.getInt(offset + 24));
        entity.setTsLastDisplayed(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        entity.setOffsetToNextDisplay(cursor.isNull(offset + 26) ? null : cursor.getLong(offset + 26));
        entity.setCountRepeated(cursor.getInt(offset + 27));
        entity.setExtSource(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setExtSourceId(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
    }
    
    /**
     * Called by the base class after an insert with the database row id; storing it on the entity
     * makes hasKey true, so later saves of the same object update the row instead of inserting
     * again.
     */
    @Override
    protected final Long updateKeyAfterInsert(Word entity, long rowId) {
        entity.setId(rowId);
        // Returns the same id boxed as Long, which the base class can use as the key for the
        // just-inserted entity.
        return rowId;
    }
    
    /**
     * Tolerates a null entity by returning null, so callers can ask for a key without checking the
     * entity first.
     */
    @Override
    public Long getKey(Word entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey this dereferences the entity directly, so it must be given a non-null Word; it
     * reports whether the id is set, for example false for a new Word before its first insert.
     */
    @Override
    public boolean hasKey(Word entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that Word rows may be updated through this DAO, using the
     * statements filled by bindValues.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity Word, with their column names. */
    public static class Properties {
        /**
         * The first argument of each entry equals that column's cursor offset in readEntity and is
         * one less than its bind index in bindValues, so adding, removing or reordering a column means
         * changing all four places together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "ID");
        /**
         * The primary-key flag is false for every entry except Id, so the base class treats only
         * column 0 as the key.
         */
        public final static Property Word = new Property(1, String.class, "word", false, "WORD");
        /**
         * The Java property name and the stored column name differ here, so hand-written SQL must
         * use the column name shown, while queries built from this Property get it automatically.
         */
        public final static Property Region = new Property(2, Long.class, "region", false, "REG");
        public final static Property Transcription = new Property(3, String.class, "transcription", false, "TRANSCRIPTION");
        public final static Property PictureId = new Property(4, Long.class, "pictureId", false, "PICTURE_ID");
        public final static Property Eng = new Property(5, String.class, "eng", false, "ENG");
        public final static Property Tur = new Property(6, String.class, "tur", false, "TUR");
        public final static Property Deu = new Property(7, String.class, "deu", false, "DEU");
        public final static Property Spa = new Property(8, String.class, "spa", false, "SPA");
        public final static Property Fra = new Property(9, String.class, "fra", false, "FRA");
        public final static Property Por = new Property(10, String.class, "por", false, "POR");
        public final static Property Ita = new Property(11, String.class, "ita", false, "ITA");
        public final static Property Zhs = new Property(12, String.class, "zhs", false, "ZHS");
        public final static Property Zht = new Property(13, String.class, "zht", false, "ZHT");
        /**
         * The example columns drop the Raw part of the property name in their column names, so the
         * same rule holds: raw SQL uses the column names listed here, not the field names.
         */
        public final static Property ExamplesRawEng = new Property(14, String.class, "examplesRawEng", false, "EXAMPLES_ENG");
        public final static Property ExamplesRawTur = new Property(15, String.class, "examplesRawTur", false, "EXAMPLES_TUR");
        public final static Property ExamplesRawDeu = new Property(16, String.class, "examplesRawDeu", false, "EXAMPLES_DEU");
        public final static Property ExamplesRawSpa = new Property(17, String.class, "examplesRawSpa", false, "EXAMPLES_SPA");
        public final static Property ExamplesRawFra = new Property(18, String.class, "examplesRawFra", false, "EXAMPLES_FRA");
        public final static Property ExamplesRawPor = new Property(19, String.class, "examplesRawPor", false, "EXAMPLES_POR");
        public final static Property ExamplesRawIta = new Property(20, String.class, "examplesRawIta", false, "EXAMPLES_ITA");
        public final static Property ExamplesRawZhs = new Property(21, String.class, "examplesRawZhs", false, "EXAMPLES_ZHS");
        public final static Property ExamplesRawZht = new Property(22, String.class, "examplesRawZht", false, "EXAMPLES_ZHT");
        /**
         * Declared as Integer.class, so this column may be NULL, in line with the isNull check
         * used when reading it.
         */
        public final static Property PartsOfSpeech = new Property(23, Integer.class, "partsOfSpeech", false, "POS");
        /**
         * Declared as int.class, unlike the nullable Long and Integer entries, so it matches the
         * primitive field that bindValues always writes and readEntity reads with no null check.
         */
        public final static Property Status = new Property(24, int.class, "status", false, "STATUS");
        public final static Property TsLastDisplayed = new Property(25, Long.class, "tsLastDisplayed", false, "TS_LAST_DISPLAYED");
        public final static Property OffsetToNextDisplay = new Property(26, Long.class, "offsetToNextDisplay", false, "OFFSET_TO_NEXT_DISPLAY");
        /**
         * Also int.class, for the same reason as Status: it is always written and never read as
         * null.
         */
        public final static Property CountRepeated = new Property(27, int.class, "countRepeated", false, "COUNT_REPEATED");
        public final static Property ExtSource = new Property(28, String.class, "extSource", false, "EXT_SOURCE");
        /**
         * Highest ordinal, 29, so this is the thirtieth column: it is bound at slot 30 and read at
         * offset + 29.
         */
        public final static Property ExtSourceId = new Property(29, String.class, "extSourceId", false, "EXT_SOURCE_ID");
    }

}
