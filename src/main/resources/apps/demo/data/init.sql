-- Tables and sample rows of the example app; run on each new connection, so it only adds what is missing.
CREATE TABLE IF NOT EXISTS users (username VARCHAR(50) PRIMARY KEY, password VARCHAR(100) NOT NULL, enabled BOOLEAN NOT NULL);
CREATE TABLE IF NOT EXISTS user_roles (username VARCHAR(50), role VARCHAR(50), PRIMARY KEY (username, role));
MERGE INTO users VALUES ('admin', '{noop}admin', TRUE), ('viewer', '{noop}viewer', TRUE);
MERGE INTO user_roles VALUES ('admin', 'ADMIN'), ('admin', 'USER'), ('viewer', 'USER');

CREATE TABLE IF NOT EXISTS sales (id INT PRIMARY KEY, region VARCHAR(30), product VARCHAR(30), quarter INT, amount DOUBLE);
MERGE INTO sales VALUES
 (1, 'North', 'Bikes', 1, 120), (2, 'North', 'Cars', 1, 300), (3, 'South', 'Bikes', 1, 80), (4, 'South', 'Cars', 1, 210),
 (5, 'North', 'Bikes', 2, 150), (6, 'North', 'Cars', 2, 280), (7, 'South', 'Bikes', 2, 95), (8, 'South', 'Cars', 2, 260);

CREATE TABLE IF NOT EXISTS feedback (id INT PRIMARY KEY, comment VARCHAR(200));
MERGE INTO feedback VALUES
 (1, 'The delivery was fast and the staff was friendly'), (2, 'Fast delivery, friendly staff, fast refund'),
 (3, 'The staff is slow but the delivery was fast'), (4, 'Delivery was late; the refund was fast');

-- Written only through the data-change datasources of dashboards/sources.xml, so no rows are seeded.
CREATE TABLE IF NOT EXISTS tasks (id INT PRIMARY KEY, title VARCHAR(50), hours INT);
CREATE TABLE IF NOT EXISTS archive (id INT PRIMARY KEY, title VARCHAR(50), hours INT CHECK (hours >= 0));
-- Widgets of the charts and others dashboards: daily prices (ts = epoch millis, rows stored out of date order),
-- patients' steps from one therapy to the next (sankey).
CREATE TABLE IF NOT EXISTS prices (id INT PRIMARY KEY, ts BIGINT, p_open DOUBLE, p_high DOUBLE, p_low DOUBLE, p_close DOUBLE);
MERGE INTO prices VALUES
 (1, 1704326400000, 101, 104, 99, 103), (2, 1704153600000, 100, 102, 98, 101),
 (3, 1704412800000, 103, 107, 102, 106), (4, 1704240000000, 101, 103, 100, 102);
CREATE TABLE IF NOT EXISTS therapy_steps (id INT PRIMARY KEY, step INT, from_therapy VARCHAR(30), to_therapy VARCHAR(30), patients INT, days DOUBLE);
MERGE INTO therapy_steps VALUES
 (1, 1, 'Diet', 'Pills', 30, 10), (2, 1, 'Diet', 'Insulin', 10, 20), (3, 2, 'Pills', 'Insulin', 12, 40);

CREATE TABLE IF NOT EXISTS ticks (id INT PRIMARY KEY, ts BIGINT NOT NULL, reading DOUBLE);
MERGE INTO ticks VALUES (1, 1000, 10.5), (2, 2000, 11.25);
