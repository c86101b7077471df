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
