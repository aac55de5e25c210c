-- Study content loaded by QuizDbHelper.onCreate.
-- Statements end with ";" at the end of a line; text values use single quotes ('' inside text).
-- Categories: 1 notes, 2 practice tests, 3 study with images, 4 quizzes.
-- Chapter ids are unique across the whole database; seq gives the display order.

CREATE TABLE category (
    id INTEGER PRIMARY KEY,
    name TEXT NOT NULL
);

CREATE TABLE subject (
    id INTEGER PRIMARY KEY,
    category_id INTEGER NOT NULL REFERENCES category(id),
    name TEXT NOT NULL,
    icon TEXT NOT NULL,
    seq INTEGER NOT NULL
);

CREATE TABLE chapter (
    id INTEGER PRIMARY KEY,
    subject_id INTEGER NOT NULL REFERENCES subject(id),
    name TEXT NOT NULL,
    seq INTEGER NOT NULL
);

CREATE TABLE page (
    id INTEGER PRIMARY KEY,
    chapter_id INTEGER NOT NULL REFERENCES chapter(id),
    seq INTEGER NOT NULL,
    html TEXT NOT NULL
);

CREATE TABLE image (
    id INTEGER PRIMARY KEY,
    chapter_id INTEGER NOT NULL REFERENCES chapter(id),
    seq INTEGER NOT NULL,
    path TEXT NOT NULL
);

CREATE TABLE question (
    id INTEGER PRIMARY KEY,
    chapter_id INTEGER NOT NULL REFERENCES chapter(id),
    mode TEXT NOT NULL CHECK (mode IN ('ptest', 'quiz')),
    seq INTEGER NOT NULL,
    question TEXT NOT NULL,
    option1 TEXT NOT NULL,
    option2 TEXT NOT NULL,
    option3 TEXT NOT NULL,
    option4 TEXT NOT NULL,
    answer_nr INTEGER NOT NULL CHECK (answer_nr BETWEEN 1 AND 4)
);

CREATE INDEX subject_by_category ON subject(category_id, seq);
CREATE INDEX chapter_by_subject ON chapter(subject_id, seq);
CREATE INDEX page_by_chapter ON page(chapter_id, seq);
CREATE INDEX image_by_chapter ON image(chapter_id, seq);
CREATE INDEX question_by_chapter ON question(chapter_id, mode, seq);

-- ---------------------------------------------------------------- categories
INSERT INTO category (id, name) VALUES (1, 'Notes');
INSERT INTO category (id, name) VALUES (2, 'Practice Tests');
INSERT INTO category (id, name) VALUES (3, 'Study with Images');
INSERT INTO category (id, name) VALUES (4, 'Quizzes');

-- ---------------------------------------------------------------- subjects
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (1, 1, 'Biology', 'sub_biology', 1);
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (2, 1, 'Geography', 'sub_geography', 2);
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (3, 2, 'Mathematics', 'sub_maths', 1);
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (4, 2, 'English Grammar', 'sub_grammar', 2);
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (5, 3, 'Shapes', 'sub_shapes', 1);
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (6, 3, 'Colours', 'sub_colours', 2);
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (7, 4, 'Science', 'sub_science', 1);
INSERT INTO subject (id, category_id, name, icon, seq) VALUES (8, 4, 'Sports', 'sub_sports', 2);

-- ---------------------------------------------------------------- chapters
-- Notes (category 1)
INSERT INTO chapter (id, subject_id, name, seq) VALUES (101, 1, 'The Cell', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (102, 1, 'How Plants Make Food', 2);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (103, 1, 'The Human Skeleton', 3);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (104, 2, 'Inside the Earth', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (105, 2, 'Rivers', 2);
-- Practice tests (category 2)
INSERT INTO chapter (id, subject_id, name, seq) VALUES (201, 3, 'Fractions', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (202, 3, 'Angles', 2);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (203, 3, 'Percentages', 3);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (204, 4, 'Parts of Speech', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (205, 4, 'Verb Tenses', 2);
-- Study with images (category 3)
INSERT INTO chapter (id, subject_id, name, seq) VALUES (301, 5, 'Flat Shapes', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (302, 5, 'Solid Shapes', 2);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (303, 5, 'Patterns', 3);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (304, 6, 'Primary Colours', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (305, 6, 'Secondary Colours', 2);
-- Quizzes (category 4)
INSERT INTO chapter (id, subject_id, name, seq) VALUES (401, 7, 'States of Matter', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (402, 7, 'Forms of Energy', 2);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (403, 7, 'The Solar System', 3);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (404, 8, 'The Olympic Games', 1);
INSERT INTO chapter (id, subject_id, name, seq) VALUES (405, 8, 'Ball Games', 2);

-- ---------------------------------------------------------------- note pages
-- Chapter 103 'The Human Skeleton' has no pages yet (shows the empty-notes message).
INSERT INTO page (id, chapter_id, seq, html) VALUES (1011, 101, 1,
'<p><b>What is a cell?</b></p><p>Every living thing is built from cells. A cell is the smallest unit that can carry out the processes of life, such as taking in food, releasing energy and making copies of itself.</p><p>Some living things, like bacteria, are just one cell. A human body is made of many millions of cells working together.</p>');
INSERT INTO page (id, chapter_id, seq, html) VALUES (1012, 101, 2,
'<p><b>Parts of a cell</b></p><img src="note_cell" style="height:120px;width:200px"/><p><b>Cell membrane:</b> the thin outer layer that controls what enters and leaves the cell.<br><b>Cytoplasm:</b> the jelly-like filling where most chemical reactions take place.<br><b>Nucleus:</b> holds the genetic material and controls the activities of the cell.</p>');
INSERT INTO page (id, chapter_id, seq, html) VALUES (1013, 101, 3,
'<p><b>Plant cells and animal cells</b></p><p>Plant cells have three extra parts that animal cells lack:<br>1. A stiff <b>cell wall</b> made of cellulose, which gives support.<br>2. <b>Chloroplasts</b>, green structures that capture light energy.<br>3. A large <b>vacuole</b> filled with cell sap.</p><p>Both kinds of cell have a membrane, cytoplasm and a nucleus.</p>');

INSERT INTO page (id, chapter_id, seq, html) VALUES (1021, 102, 1,
'<p><b>Photosynthesis</b></p><p>Green plants make their own food in a process called photosynthesis. It takes place mostly in the leaves, inside the chloroplasts.</p><p><b>Word equation:</b><br>carbon dioxide + water, with light, make glucose + oxygen<br>The energy for this change comes from sunlight, trapped by the green pigment chlorophyll.</p>');
INSERT INTO page (id, chapter_id, seq, html) VALUES (1022, 102, 2,
'<p><b>What the plant needs</b></p><p>Water is taken up by the roots and carried to the leaves. Carbon dioxide enters the leaf through tiny pores called stomata.</p><p>The glucose that is made can be used for energy, turned into starch for storage, or built into cellulose for new cell walls. The oxygen is released into the air.</p>');

INSERT INTO page (id, chapter_id, seq, html) VALUES (1041, 104, 1,
'<p><b>The layers of the Earth</b></p><p>The Earth is made of layers, a little like an onion.<br><b>Crust:</b> the thin, rocky outer layer we live on.<br><b>Mantle:</b> a thick layer of hot rock that flows very slowly.<br><b>Outer core:</b> liquid iron and nickel.<br><b>Inner core:</b> solid iron and nickel at the centre.</p>');
INSERT INTO page (id, chapter_id, seq, html) VALUES (1042, 104, 2,
'<p><b>The core</b></p><img src="note_core" style="height:120px;width:200px"/><p>The inner core is extremely hot, yet it stays solid because of the huge pressure of all the rock above it. Movements in the liquid outer core produce the magnetic field that makes a compass needle point north.</p>');

INSERT INTO page (id, chapter_id, seq, html) VALUES (1051, 105, 1,
'<p><b>The course of a river</b></p><p>A river begins at its <b>source</b>, often a spring or melting snow in the hills. Small streams that join it are called <b>tributaries</b>. The river ends at its <b>mouth</b>, where it flows into a lake or the sea.</p>');
INSERT INTO page (id, chapter_id, seq, html) VALUES (1052, 105, 2,
'<p><b>Upper, middle and lower course</b></p><p>In the upper course the river is narrow and fast and cuts steep V-shaped valleys.<br>In the middle course it widens and swings from side to side in bends called meanders.<br>In the lower course it is wide and slow, and drops the mud and sand it carries.</p>');
INSERT INTO page (id, chapter_id, seq, html) VALUES (1053, 105, 3,
'<p><b>Why rivers matter</b></p><p>Rivers supply water for drinking and farming, carry boats and goods, and can turn turbines to make electricity.</p><p>After heavy rain a river may flood the flat land beside it, called the <b>floodplain</b>. The mud left behind makes this land very fertile.</p>');

-- ---------------------------------------------------------------- images
-- Chapter 303 'Patterns' has no images yet (shows the empty-images message).
INSERT INTO image (id, chapter_id, seq, path) VALUES (3011, 301, 1, 'images/flat_square.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3012, 301, 2, 'images/flat_circle.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3013, 301, 3, 'images/flat_triangle.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3021, 302, 1, 'images/solid_cube.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3022, 302, 2, 'images/solid_cylinder.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3041, 304, 1, 'images/primary_red.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3042, 304, 2, 'images/primary_blue.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3043, 304, 3, 'images/primary_yellow.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3051, 305, 1, 'images/secondary_green.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3052, 305, 2, 'images/secondary_orange.png');
INSERT INTO image (id, chapter_id, seq, path) VALUES (3053, 305, 3, 'images/secondary_purple.png');

-- ---------------------------------------------------------------- practice tests (mode 'ptest')
-- Chapter 203 'Percentages' has no questions yet (shows the no-questions message).
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2011, 201, 'ptest', 1, 'What is 1/2 + 1/4?', '2/6', '3/4', '1/8', '2/4', 2);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2012, 201, 'ptest', 2, 'Which fraction is equal to 2/3?', '4/6', '3/2', '2/6', '6/4', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2013, 201, 'ptest', 3, 'What is 3/5 of 20?', '15', '10', '12', '6', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2014, 201, 'ptest', 4, 'Write 8/12 in its simplest form.', '4/6', '1/2', '3/4', '2/3', 4);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2015, 201, 'ptest', 5, 'Which fraction is the largest?', '1/3', '1/2', '1/4', '1/5', 2);

INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2021, 202, 'ptest', 1, 'How many degrees are there in a right angle?', '45', '180', '90', '360', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2022, 202, 'ptest', 2, 'The three angles of any triangle add up to', '180 degrees', '90 degrees', '270 degrees', '360 degrees', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2023, 202, 'ptest', 3, 'An angle of 120 degrees is called', 'acute', 'right', 'reflex', 'obtuse', 4);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2024, 202, 'ptest', 4, 'Angles on a straight line add up to', '90 degrees', '180 degrees', '360 degrees', '100 degrees', 2);

INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2041, 204, 'ptest', 1, 'Which word is a noun?', 'quickly', 'happy', 'river', 'swim', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2042, 204, 'ptest', 2, 'In "The tall girl ran", which word is an adjective?', 'tall', 'girl', 'ran', 'The', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2043, 204, 'ptest', 3, 'Which word is a verb?', 'table', 'jump', 'green', 'under', 2);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2044, 204, 'ptest', 4, 'In "She sings softly", which word is an adverb?', 'She', 'sings', 'song', 'softly', 4);

INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2051, 205, 'ptest', 1, 'Choose the past tense of "go".', 'goed', 'gone', 'went', 'going', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2052, 205, 'ptest', 2, 'Which sentence is in the future tense?', 'I will visit Gran tomorrow.', 'I visited Gran yesterday.', 'I am visiting Gran now.', 'I visit Gran every week.', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2053, 205, 'ptest', 3, 'Complete: "They ___ football every Saturday."', 'plays', 'play', 'playing', 'is play', 2);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(2054, 205, 'ptest', 4, 'Choose the past tense of "write".', 'writed', 'writing', 'writes', 'wrote', 4);

-- ---------------------------------------------------------------- quizzes (mode 'quiz')
-- Chapter 403 'The Solar System' has no questions yet (shows the no-questions message).
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4011, 401, 'quiz', 1, 'What are the three common states of matter?', 'Hot, warm and cold', 'Solid, liquid and gas', 'Metal, wood and plastic', 'Ice, snow and rain', 2);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4012, 401, 'quiz', 2, 'What is it called when a liquid turns into a gas?', 'Freezing', 'Melting', 'Evaporation', 'Condensation', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4013, 401, 'quiz', 3, 'At what temperature does pure water freeze at sea level?', '0 degrees Celsius', '10 degrees Celsius', '32 degrees Celsius', '100 degrees Celsius', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4014, 401, 'quiz', 4, 'Which state of matter keeps its own shape?', 'Gas', 'Liquid', 'Steam', 'Solid', 4);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4015, 401, 'quiz', 5, 'What is it called when water vapour turns back into liquid water?', 'Condensation', 'Evaporation', 'Boiling', 'Melting', 1);

INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4021, 402, 'quiz', 1, 'What kind of energy does a moving car have?', 'Sound energy', 'Chemical energy', 'Kinetic energy', 'Nuclear energy', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4022, 402, 'quiz', 2, 'Food and batteries store which kind of energy?', 'Chemical energy', 'Light energy', 'Kinetic energy', 'Sound energy', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4023, 402, 'quiz', 3, 'Which of these is a renewable energy source?', 'Coal', 'Wind', 'Oil', 'Natural gas', 2);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4024, 402, 'quiz', 4, 'A solar panel changes light energy into', 'sound energy', 'chemical energy', 'heat only', 'electrical energy', 4);

INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4041, 404, 'quiz', 1, 'How many rings are on the Olympic flag?', 'Four', 'Five', 'Six', 'Seven', 2);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4042, 404, 'quiz', 2, 'In which country did the ancient Olympic Games take place?', 'Italy', 'Egypt', 'Greece', 'China', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4043, 404, 'quiz', 3, 'How often are the Summer Olympic Games normally held?', 'Every four years', 'Every year', 'Every two years', 'Every ten years', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4044, 404, 'quiz', 4, 'What is given to the winner of an Olympic event?', 'A bronze medal', 'A silver medal', 'A trophy cup', 'A gold medal', 4);

INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4051, 405, 'quiz', 1, 'How many players does one team have on the field in a football (soccer) match?', 'Nine', 'Ten', 'Eleven', 'Twelve', 3);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4052, 405, 'quiz', 2, 'In basketball, a basket scored from beyond the arc is worth', 'three points', 'one point', 'two points', 'four points', 1);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4053, 405, 'quiz', 3, 'In cricket, how many balls are bowled in one over?', 'Four', 'Six', 'Eight', 'Ten', 2);
INSERT INTO question (id, chapter_id, mode, seq, question, option1, option2, option3, option4, answer_nr) VALUES
(4054, 405, 'quiz', 4, 'In tennis, what is a score of zero called?', 'Nil', 'Duck', 'Zero', 'Love', 4);
