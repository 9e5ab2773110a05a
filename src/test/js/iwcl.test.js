// Runs the library's client script (iwcl.js) on fields given as plain objects: node --test src/test/js/
const test = require('node:test');
const assert = require('node:assert');
const js = require('../../main/resources/META-INF/resources/iwcl/iwcl.js');

const alerts = [];
global.window = { alert: (m) => alerts.push(m) };

// A display field "_iwcldamt" with its hidden raw field "amt" in the same form; counts focus() calls.
function field(value) {
  const f = { name: '_iwcldamt', value, focused: 0, form: { elements: { amt: { name: 'amt', value: '' } } } };
  f.focus = () => f.focused++;
  return f;
}

// Asserts that check(f) refuses (false, one alert, focus back) for refused and passes for ok.
function checks(check, ok, refused) {
  assert.strictEqual(check(field(ok)), true);
  const f = field(refused), n = alerts.length;
  assert.strictEqual(check(f), false);
  assert.strictEqual(alerts.length, n + 1);
  assert.strictEqual(f.focused, 1);
}

test('setRawValue and getRawValue keep the raw value in the hidden field', () => {
  const f = field('12,345.67CR');
  js.setRawValue(f);
  assert.strictEqual(f.form.elements.amt.value, '-12345.67');
  assert.strictEqual(js.getRawValue(f), '-12345.67');
});

test('clientFormat edits as the server formatter does', () => {
  const fmt = (code, parm, len, dp, v) => js.clientFormat(field(v), '1', code, parm, len, dp, '.', ',', '$', false);
  const cases = [
    ['1', '', '12345.67', '12,345.67'], ['1', '', '45.6', '    45.60'], ['1', '', '0', '      .00'],
    ['2', '', '0', '         '], ['3', '', '12345.67', '12345.67'], ['J', '', '-12345.67', '12,345.67-'],
    ['A', '', '-12345.67', '12,345.67CR'], ['N', '', '-45.6', '    -45.60'], ['1', '*', '45.6', '****45.60'],
    ['editword', '  ,   .  CR', '-12345.67', '12,345.67CR'], ['1', '', 'abc', 'abc'], ['none', '', '45.6', '45.6'],
  ];
  for (const [code, parm, v, want] of cases) assert.strictEqual(fmt(code, parm, '7', '2', v), want, code + ' ' + v);
  assert.strictEqual(fmt('Y', '', '6', '0', '123199'), '12/31/99');
  assert.strictEqual(fmt('Z', '', '6', '0', '000123'), '   123');
  assert.strictEqual(fmt('X', '', '6', '0', '123'), '000123');
});

test('goCheckStr refuses a value longer than maxLength', () => {
  checks((f) => js.goCheckStr(f, '5'), 'abcde', 'abcdef');
});

test('goCheckNum refuses what is no number of the field', () => {
  checks((f) => js.goCheckNum(f, '7', '2', '-', '.'), '-12345.67', '1.234');
});

test('checkNumericComp and checkStringComp refuse a failed comparison', () => {
  checks((f) => js.checkNumericComp(f, 'GT', '100', '7', '2', '.'), '100.5', '99');
  checks((f) => js.checkStringComp(f, 'NE', 'abc'), 'abd', 'abc');
});

test('checkNumericRange and checkStringRange refuse a value outside value1 to value2', () => {
  checks((f) => js.checkNumericRange(f, '10', '20', '7', '2', '.'), '20', '20.01');
  checks((f) => js.checkStringRange(f, 'b', 'd'), 'c', 'a');
});
