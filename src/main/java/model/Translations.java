/*
 * Plain bean for one CATEGORY row: eight text fields plus selected, custom, icon and progress,
 * each with a getter and a setter. CategoryDao reads it through the getters when binding and fills
 * it through the setters when loading.
 */
package model;

/**
 * A category of words: its id, its name in each language, and its state in the word list. Stored in
 * the CATEGORY table by CategoryDao.
 */
public class Translations {

    private String id;
    private String eng;
    private String tur;
    private String deu;
    private String spa;
    private String fra;
    private String zhs;
    private String zht;
    private boolean selected;
    private boolean custom;
    private String icon;
    private float progress;

    /**
     * CategoryDao.readEntity creates an empty object with this constructor and then sets every
     * field, so this constructor must stay.
     */
    public Translations() {
    }

    /**
     * The arguments follow the column order of CategoryDao.Properties, id first and progress last.
     */
    public Translations(String id, String eng, String tur, String deu, String spa, String fra, String zhs, String zht,
                        boolean selected, boolean custom, String icon, float progress) {
        this.id = id;
        this.eng = eng;
        this.tur = tur;
        this.deu = deu;
        this.spa = spa;
        this.fra = fra;
        this.zhs = zhs;
        this.zht = zht;
        this.selected = selected;
        this.custom = custom;
        this.icon = icon;
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Named getSelected rather than isSelected; CategoryDao calls it by this name, as it does
     * getCustom.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * No range is enforced here; CategoryDao stores whatever float is set.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }
}
