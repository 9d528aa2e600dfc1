/*
 * Carries one dictionary word between the WORD table and the rest of the app as a plain bean. It
 * holds the word and its transcription, one translation and one raw JSON examples string per
 * language, and counters and timestamps kept for repeating the word. Language reads and writes the
 * per-language fields and stores parsed example lists in the public examples fields. Once a list
 * is stored, later changes to its raw string are not seen until setExamples replaces the list.
 * getTranscription reads a single entry out of the JSON object kept in TRANSCRIPTION.
 */
package ru.prideren.data.entities.db;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import model.Example;

/**
 * A word of the WORD table, as WordDao maps it. The examples caches hold the parsed EXAMPLES_*
 * JSON for Language.getExamples and setExamples.
 */
public class Word {

    /**
     * One Gson instance is shared by every Word, so reading a transcription does not build a new
     * parser each time.
     */
    private static final Gson gson = new Gson();
    /**
     * WordRepository.addWord sets this to a stored word's id when replacing an external word, so
     * insertOrReplace writes over that row instead of adding one.
     */
    private Long id;
    private String word;
    private Long region;
    /**
     * Holds a JSON object text rather than display text; getTranscription(String) reads one kind
     * from it. ExtWordColumns stores "" here when the caller gives no transcription.
     */
    private String transcription;
    /**
     * Row id in PICTURE; ImageRepository.addPicture sets it from the id that executeInsert
     * returns.
     */
    private Long pictureId;
    /**
     * Translations, one field per language; Language.getWord and setWord pick the field for a
     * language.
     */
    private String eng;
    private String tur;
    private String deu;
    private String spa;
    private String fra;
    private String por;
    private String ita;
    private String zhs;
    private String zht;
    /**
     * Unparsed JSON arrays of examples, one per language, such as [{"text":"Угол."}]; Language
     * parses the matching one into an examples list on first read and rewrites it in setExamples.
     */
    private String examplesRawEng;
    private String examplesRawTur;
    private String examplesRawDeu;
    private String examplesRawSpa;
    private String examplesRawFra;
    private String examplesRawPor;
    private String examplesRawIta;
    private String examplesRawZhs;
    private String examplesRawZht;
    private Integer partsOfSpeech;
    private int status;
    private Long tsLastDisplayed;
    private Long offsetToNextDisplay;
    private int countRepeated;
    /**
     * Together with extSourceId, identifies a word that came from outside the app. WordRepository
     * finds, replaces and deletes words by this pair, and ExtWordColumns exposes extSourceId as
     * the "id" column.
     */
    private String extSource;
    private String extSourceId;

    /**
     * Public so that Language can keep parsed lists here. Once a list is set, getExamples returns
     * that same list even after the raw string changes, as LanguageTest checks.
     */
    public List<Example> examplesEng;
    public List<Example> examplesTur;
    public List<Example> examplesDeu;
    public List<Example> examplesSpa;
    public List<Example> examplesFra;
    public List<Example> examplesZhs;
    public List<Example> examplesZht;

    public Word() {
    }

    /**
     * Takes every column in table order. The examples lists are left unset here, so they stay
     * unparsed until Language reads them.
     */
    public Word(Long id, String word, Long region, String transcription, Long pictureId, String eng, String tur, String deu, String spa, String fra, String por, String ita, String zhs, String zht, String examplesRawEng, String examplesRawTur, String examplesRawDeu, String examplesRawSpa, String examplesRawFra, String examplesRawPor, String examplesRawIta, String examplesRawZhs, String examplesRawZht, Integer partsOfSpeech, int status, Long tsLastDisplayed, Long offsetToNextDisplay, int countRepeated, String extSource, String extSourceId) {
        this.id = id;
        this.word = word;
        this.region = region;
        this.transcription = transcription;
        this.pictureId = pictureId;
        this.eng = eng;
        this.tur = tur;
        this.deu = deu;
        this.spa = spa;
        this.fra = fra;
        this.por = por;
        this.ita = ita;
        this.zhs = zhs;
        this.zht = zht;
        this.examplesRawEng = examplesRawEng;
        this.examplesRawTur = examplesRawTur;
        this.examplesRawDeu = examplesRawDeu;
        this.examplesRawSpa = examplesRawSpa;
        this.examplesRawFra = examplesRawFra;
        this.examplesRawPor = examplesRawPor;
        this.examplesRawIta = examplesRawIta;
        this.examplesRawZhs = examplesRawZhs;
        this.examplesRawZht = examplesRawZht;
        this.partsOfSpeech = partsOfSpeech;
        this.status = status;
        this.tsLastDisplayed = tsLastDisplayed;
        this.offsetToNextDisplay = offsetToNextDisplay;
        this.countRepeated = countRepeated;
        this.extSource = extSource;
        this.extSourceId = extSourceId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public Long getRegion() {
        return region;
    }

    public void setRegion(Long region) {
        this.region = region;
    }

    public String getTranscription() {
        return transcription;
    }

    public void setTranscription(String transcription) {
        this.transcription = transcription;
    }

    public Long getPictureId() {
        return pictureId;
    }

    public void setPictureId(Long pictureId) {
        this.pictureId = pictureId;
    }

    public String getEng() {
        return eng;
    }

    public void setEng(String eng) {
        this.eng = eng;
    }

    public String getTur() {
        return tur;
    }

    public void setTur(String tur) {
        this.tur = tur;
    }

    public String getDeu() {
        return deu;
    }

    public void setDeu(String deu) {
        this.deu = deu;
    }

    public String getSpa() {
        return spa;
    }

    public void setSpa(String spa) {
        this.spa = spa;
    }

    public String getFra() {
        return fra;
    }

    public void setFra(String fra) {
        this.fra = fra;
    }

    public String getPor() {
        return por;
    }

    public void setPor(String por) {
        this.por = por;
    }

    public String getIta() {
        return ita;
    }

    public void setIta(String ita) {
        this.ita = ita;
    }

    public String getZhs() {
        return zhs;
    }

    public void setZhs(String zhs) {
        this.zhs = zhs;
    }

    public String getZht() {
        return zht;
    }

    public void setZht(String zht) {
        this.zht = zht;
    }

    public String getExamplesRawEng() {
        return examplesRawEng;
    }

    public void setExamplesRawEng(String examplesRawEng) {
        this.examplesRawEng = examplesRawEng;
    }

    public String getExamplesRawTur() {
        return examplesRawTur;
    }

    public void setExamplesRawTur(String examplesRawTur) {
        this.examplesRawTur = examplesRawTur;
    }

    public String getExamplesRawDeu() {
        return examplesRawDeu;
    }

    public void setExamplesRawDeu(String examplesRawDeu) {
        this.examplesRawDeu = examplesRawDeu;
    }

    public String getExamplesRawSpa() {
        return examplesRawSpa;
    }

    public void setExamplesRawSpa(String examplesRawSpa) {
        this.examplesRawSpa = examplesRawSpa;
    }

    public String getExamplesRawFra() {
        return examplesRawFra;
    }

    public void setExamplesRawFra(String examplesRawFra) {
        this.examplesRawFra = examplesRawFra;
    }

    public String getExamplesRawPor() {
        return examplesRawPor;
    }

    public void setExamplesRawPor(String examplesRawPor) {
        this.examplesRawPor = examplesRawPor;
    }

    public String getExamplesRawIta() {
        return examplesRawIta;
    }

    public void setExamplesRawIta(String examplesRawIta) {
        this.examplesRawIta = examplesRawIta;
    }

    public String getExamplesRawZhs() {
        return examplesRawZhs;
    }

    public void setExamplesRawZhs(String examplesRawZhs) {
        this.examplesRawZhs = examplesRawZhs;
    }

    public String getExamplesRawZht() {
        return examplesRawZht;
    }

    public void setExamplesRawZht(String examplesRawZht) {
        this.examplesRawZht = examplesRawZht;
    }

    public Integer getPartsOfSpeech() {
        return partsOfSpeech;
    }

    public void setPartsOfSpeech(Integer partsOfSpeech) {
        this.partsOfSpeech = partsOfSpeech;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getTsLastDisplayed() {
        return tsLastDisplayed;
    }

    public void setTsLastDisplayed(Long tsLastDisplayed) {
        this.tsLastDisplayed = tsLastDisplayed;
    }

    public Long getOffsetToNextDisplay() {
        return offsetToNextDisplay;
    }

    public void setOffsetToNextDisplay(Long offsetToNextDisplay) {
        this.offsetToNextDisplay = offsetToNextDisplay;
    }

    public int getCountRepeated() {
        return countRepeated;
    }

    public void setCountRepeated(int countRepeated) {
        this.countRepeated = countRepeated;
    }

    public String getExtSource() {
        return extSource;
    }

    public void setExtSource(String extSource) {
        this.extSource = extSource;
    }

    public String getExtSourceId() {
        return extSourceId;
    }

    public void setExtSourceId(String extSourceId) {
        this.extSourceId = extSourceId;
    }

    /**
     * TRANSCRIPTION holds a JSON object from transcription-type code to text, e.g.
     * {"ipa":"[ˈskorə]"}. Gives that type's text, or "" where there is none.
     */
    public String getTranscription(String typeCode) {
        try {
            // A null or empty transcription parses to null, so get throws NullPointerException.
            // Malformed or non-object JSON throws from fromJson. Both are caught below and give
            // "".
            JsonElement text = gson.fromJson(transcription, JsonObject.class).get(typeCode);
            // A key holding JSON null counts as absent. A number comes back as its text, so
            // {"ipa":1} gives "1". A nested object makes getAsString throw, which the catch also
            // turns into "".
            return text == null || text.isJsonNull() ? "" : text.getAsString();
        } catch (RuntimeException e) {
            return "";
        }
    }
}
