-- Stand-in for the rows that the rest of the system keeps: a few classes, subjects, topics,
-- sub-topics, syllabus years, answer types, exam types, languages and one operator.
insert into trueguide.classtbl (class) values ('PUC I'), ('PUC II');
insert into trueguide.subjecttbl (subject, classid) values ('Physics', 1), ('Chemistry', 1), ('Mathematics', 2);
insert into trueguide.topictbl (topic, subid, classid) values
    ('Units and Measurement', 1, 1), ('Motion in a Straight Line', 1, 1),
    ('Atomic Structure', 2, 1), ('Matrices', 3, 2);
insert into trueguide_examcenter.tsubtopictbl (subtopic, topicid) values
    ('SI Units', 1), ('Errors in Measurement', 1), ('Velocity', 2), ('Bohr Model', 3), ('Determinants', 4);
insert into trueguide_examcenter.sytbl (syl_year) values ('2025-26'), ('2026-27');
insert into trueguide_examcenter.anstypetbl (anstype) values ('1'), ('2'), ('3'), ('4'), ('5');
insert into trueguide_examcenter.exmtype (exmtype) values ('NEET'), ('KCET'), ('JEE'), ('PYQ');
insert into trueguide_examcenter.languages (lang) values ('English'), ('Kannada'), ('Hindi');
insert into trueguide_examcenter.tusertbl (usrname) values ('operator1');
insert into trueguide_examcenter.types (type) values ('Video'), ('Notes');
