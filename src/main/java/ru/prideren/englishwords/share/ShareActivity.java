/*
 * Shows one word on a card and shares a bitmap of that card. The word comes from the id extra when
 * present, and from WordSeeder.loadFreedomWord otherwise. The word's text size is chosen from its
 * measured width. The share button offers the targets ImageShareHelper lists, and the card is
 * drawn into an image only once a target is picked.
 */
package ru.prideren.englishwords.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import app.dictionary.DaoSession;
import app.dictionary.WordSeeder;
import app.valterex.WordTextUtils;
import common.ErrorReporter;
import common.StoreLinks;
import di.AppModule;
import di.DaggerAppComponent;
import dialogs.ShareDialog;
import prefs.Settings;
import ru.prideren.data.entities.db.Word;
import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * The card of one word, shared as an image; without a word id it shows the showcase word.
 */
public class ShareActivity extends Activity {

    /** The id of the word to show, a long. */
    public static final String EXTRA_WORD_ID = "word_id";

    @Inject
    DaoSession session;
    @Inject
    Settings settings;
    @Inject
    ErrorReporter errorReporter;

    private final ImageShareHelper shareHelper = new ImageShareHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        StoreLinks.init(this);
        setContentView(R.layout.activity_share);

        Word word = getIntent().hasExtra(EXTRA_WORD_ID)
                ? session.getWordDao().load(getIntent().getLongExtra(EXTRA_WORD_ID, 0))
                : WordSeeder.loadFreedomWord(session);
        TextView wordView = findViewById(R.id.word);
        CharSequence text = WordTextUtils.buildWordText(word, settings, this);
        wordView.setText(text);
        // The size depends on the word's width at the view's default size.
        wordView.setTextSize(TypedValue.COMPLEX_UNIT_PX, WordTextUtils.textSize(
                this, (int) wordView.getPaint().measureText(text.toString())));
        TextView transcriptionView = findViewById(R.id.transcription);
        transcriptionView.setText(WordTextUtils.buildTranscription(word, settings, this));

        View card = findViewById(R.id.card);
        findViewById(R.id.share).setOnClickListener(v -> ShareDialog.show(
                this, shareHelper.getShareTargets(this),
                id -> shareHelper.shareImage(id, drawCard(card), this, errorReporter)));
    }

    /**
     * Draws the card at its current size into a new ARGB_8888 bitmap; each share makes a fresh
     * bitmap.
     */
    private static Bitmap drawCard(View card) {
        Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
        card.draw(new Canvas(bitmap));
        return bitmap;
    }
}
