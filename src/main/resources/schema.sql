-- Tables of the two schemas that the screens' SQL names, in their plainest form.
create schema if not exists trueguide;
create schema if not exists trueguide_examcenter;

create table trueguide.classtbl (classid serial primary key, class text);
create table trueguide.subjecttbl (subid serial primary key, subject text, classid integer);
create table trueguide.topictbl (topicid serial primary key, topic text, subid integer, classid integer);

-- The exam centre reads the same classes, subjects and topics.
create view trueguide_examcenter.classtbl as select * from trueguide.classtbl;
create view trueguide_examcenter.subjecttbl as select * from trueguide.subjecttbl;
create view trueguide_examcenter.topictbl as select * from trueguide.topictbl;

create table trueguide_examcenter.tsubtopictbl (subtopicid serial primary key, subtopic text, topicid integer);
create table trueguide_examcenter.sytbl (syid serial primary key, syl_year text);
create table trueguide_examcenter.anstypetbl (anstype text);
create table trueguide_examcenter.exmtype (exmtype text);
create table trueguide_examcenter.languages (langid serial primary key, lang text);
create table trueguide_examcenter.tusertbl (usrid serial primary key, usrname text);

create table trueguide_examcenter.quebanktbl (
    qbid serial primary key, question text, solution text, rans text,
    classid integer, subid integer, topicid integer, subtopicid integer, syid integer,
    level text, type text, usrid integer, epoch text, marks text,
    reassign text default '0', date date default current_date);

create table trueguide_examcenter.qrcodetbl (qrid serial primary key, topicid integer, qrname text);
create table trueguide_examcenter.types (typeid serial primary key, type text, subtopicid integer,
    unique nulls not distinct (subtopicid, type));
create table trueguide_examcenter.vurltbl (linkid serial primary key, qrid integer, url1 text, status text,
    language text, typeid integer, title text,
    unique (qrid, url1, status, language, typeid, title));
