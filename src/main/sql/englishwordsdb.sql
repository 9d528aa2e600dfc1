-- The bundled word database, res/raw/englishwordsdb, at schema version 112. Made again with:
-- rm -f src/main/res/raw/englishwordsdb && sqlite3 src/main/res/raw/englishwordsdb < src/main/sql/englishwordsdb.sql
CREATE TABLE WORD (ID INTEGER PRIMARY KEY AUTOINCREMENT, WORD TEXT NOT NULL, REG INTEGER, TRANSCRIPTION TEXT NOT NULL, PICTURE_ID INTEGER,
  ENG TEXT, TUR TEXT, DEU TEXT, SPA TEXT, FRA TEXT, POR TEXT, ITA TEXT, ZHS TEXT, ZHT TEXT,
  EXAMPLES_ENG TEXT, EXAMPLES_TUR TEXT, EXAMPLES_DEU TEXT, EXAMPLES_SPA TEXT, EXAMPLES_FRA TEXT, EXAMPLES_POR TEXT, EXAMPLES_ITA TEXT, EXAMPLES_ZHS TEXT, EXAMPLES_ZHT TEXT,
  POS INTEGER, STATUS INTEGER NOT NULL, TS_LAST_DISPLAYED INTEGER, OFFSET_TO_NEXT_DISPLAY INTEGER, COUNT_REPEATED INTEGER NOT NULL, EXT_SOURCE TEXT, EXT_SOURCE_ID TEXT);
CREATE TABLE CATEGORY (ID TEXT PRIMARY KEY NOT NULL, NAME_ENG TEXT, NAME_TUR TEXT, NAME_DEU TEXT, NAME_SPA TEXT, NAME_FRA TEXT, NAME_ZHS TEXT, NAME_ZHT TEXT,
  SELECTED INTEGER NOT NULL, PROGRESS REAL NOT NULL, CUSTOM INTEGER NOT NULL DEFAULT 0, ICON TEXT);
CREATE TABLE WORD_CATEGORY (WORD_ID INTEGER NOT NULL, CATEGORY_ID TEXT NOT NULL, PRIMARY KEY (WORD_ID, CATEGORY_ID));
CREATE TABLE PICTURE (ID INTEGER PRIMARY KEY AUTOINCREMENT, TYPE TEXT NOT NULL, VALUE TEXT, DATA BLOB);

INSERT INTO WORD (WORD, TRANSCRIPTION, ENG, TUR, DEU, SPA, FRA, ZHS, ZHT, EXAMPLES_ENG, STATUS, COUNT_REPEATED) VALUES
('свобода', '{"ipa":"[svɐˈbodə]","lat":"svoboda"}', 'freedom, liberty', 'özgürlük', 'Freiheit', 'libertad', 'liberté', '自由', '自由', '[{"text":"Свобода слова.","translation":"Freedom of speech."}]', 0, 0),
('угол', '{"ipa":"[ˈuɡəl]","lat":"ugol"}', 'corner, angle', 'köşe', 'Ecke, Winkel', 'esquina, ángulo', 'coin, angle', '角', '角', '[{"text":"Дом на углу.","translation":"The house on the corner."}]', 0, 0),
('возникнуть', '{"ipa":"[vɐzˈnʲiknʊtʲ]","lat":"vozniknut''"}', 'to arise, to emerge, to originate', NULL, 'entstehen', 'surgir', 'surgir', NULL, NULL, NULL, 0, 0),
('после', '{"ipa":"[ˈposlʲɪ]","lat":"posle"}', 'after, afterwards, later (on), following', 'sonra', 'nach, danach', 'después', 'après', '以后', '以後', NULL, 0, 0),
('работник', '{"ipa":"[rɐˈbotʲnʲɪk]","lat":"rabotnik"}', 'worker, employee', 'işçi', 'Arbeiter', 'trabajador', 'travailleur', '工人', '工人', NULL, 0, 0),
('против', '{"ipa":"[ˈprotʲɪf]","lat":"protiv"}', 'against, versus, opposite', 'karşı', 'gegen', 'contra', 'contre', '反对', '反對', NULL, 0, 0),
('чувствовать', '{"ipa":"[ˈt͡ɕustvəvətʲ]","lat":"chuvstvovat''"}', 'to feel, to experience, to sense, to perceive', 'hissetmek', 'fühlen', 'sentir', 'sentir', '感觉', '感覺', NULL, 0, 0),
('плохой, плохая, плохое, плохие', '{"ipa":"[plɐˈxoj]","lat":"plokhoy"}', 'bad, poor, wrong, low', 'kötü', 'schlecht', 'malo', 'mauvais', '坏', '壞', NULL, 0, 0),
('прошлый, прошлая, прошлое, прошлые', '{"ipa":"[ˈproʂlɨj]","lat":"proshlyy"}', 'last, past, previous', 'geçmiş', 'vergangen', 'pasado', 'passé', '过去的', '過去的', NULL, 0, 0),
('скоро', '{"ipa":"[ˈskorə]","lat":"skoro"}', 'soon, fast, quickly, quick', 'yakında', 'bald', 'pronto', 'bientôt', '很快', '很快', NULL, 0, 0),
('дом', '{"ipa":"[dom]","lat":"dom"}', 'house, home', 'ev', 'Haus', 'casa', 'maison', '房子', '房子', NULL, 0, 0),
('кошка', '{"ipa":"[ˈkoʂkə]","lat":"koshka"}', 'cat', 'kedi', 'Katze', 'gato', 'chat', '猫', '貓', NULL, 0, 0);

INSERT INTO CATEGORY (ID, NAME_ENG, NAME_TUR, NAME_DEU, NAME_SPA, NAME_FRA, NAME_ZHS, NAME_ZHT, SELECTED, PROGRESS, CUSTOM, ICON) VALUES
('top100', 'Top 100', 'İlk 100', 'Top 100', 'Top 100', 'Top 100', '前100', '前100', 1, 0, 0, 'top100'),
('home', 'Home', 'Ev', 'Zuhause', 'Casa', 'Maison', '家', '家', 0, 0, 0, 'home'),
('animals', 'Animals', 'Hayvanlar', 'Tiere', 'Animales', 'Animaux', '动物', '動物', 0, 0, 0, 'animals');

INSERT INTO WORD_CATEGORY (WORD_ID, CATEGORY_ID) SELECT ID, 'top100' FROM WORD WHERE ID <= 10;
INSERT INTO WORD_CATEGORY (WORD_ID, CATEGORY_ID) VALUES (11, 'home'), (12, 'animals');
PRAGMA user_version = 112;
