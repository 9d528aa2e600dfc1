/*
 * Builds the first screen. It injects the database session and settings, writes the starting words
 * once, then shows each starting word as a label with its transcription and a translation. The
 * list rows are built from the words in order, so a tapped position maps straight to the word
 * whose id the share screen receives.
 */
package ru.prideren.englishwords;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.dictionary.DaoSession;
import backup.ui.BackupActivity;
import app.dictionary.Language;
import app.dictionary.WordSeeder;
import app.valterex.WordTextUtils;
import di.AppModule;
import di.DaggerAppComponent;
import prefs.Settings;
import ru.prideren.data.entities.db.Word;
import ru.prideren.englishwords.share.ShareActivity;
import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * The launcher: seeds the starting words on the first start, then lists them with their
 * transcription and translation; a word opens its share screen, and a button the backup screen.
 */
public class MainActivity extends Activity {

    @Inject
    DaoSession session;
    @Inject
    Settings settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first: session and settings are null until this line runs.
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        setContentView(R.layout.activity_main);

        // The seeder only resets the words' status and display time; on the first start they are
        // written back.
        List<Word> words = WordSeeder.loadStartingWords(session);
        // The seeded flag is set only after the update succeeds. If updateInTx throws, the words
        // are written again on the next start.
        if (!settings.isStartingWordsSeeded()) {
            session.getWordDao().updateInTx(words);
            settings.setStartingWordsSeeded();
        }
        // A native language chosen in settings wins. Otherwise the language is taken from the
        // device locale, so zh-TW gives traditional Chinese and ru-RU gives English, as
        // LanguageTest shows.
        Language language = settings.isNativeLanguageSelected()
                ? settings.getNativeLanguage() : Language.detect(this);
        List<CharSequence> rows = new ArrayList<>();
        for (Word word : words) {
            // A word with no translation in that language shows an empty second line rather than
            // the text "null".
            rows.add(TextUtils.concat(
                    WordTextUtils.buildWordLabel(word, settings, this), "  ",
                    WordTextUtils.buildTranscription(word, settings, this), "\n",
                    Objects.toString(language.getWord(word), "")));
        }
        ListView list = findViewById(R.id.words);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.item_word, rows));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, ShareActivity.class)
                        .putExtra(ShareActivity.EXTRA_WORD_ID, words.get(position).getId())));
        findViewById(R.id.backup).setOnClickListener(
                v -> startActivity(new Intent(this, BackupActivity.class)));
    }
}
