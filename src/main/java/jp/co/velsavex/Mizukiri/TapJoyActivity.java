/*
 * Adds nothing to NendActivity and passes every call through unchanged.
 */
package jp.co.velsavex.Mizukiri;

public class TapJoyActivity extends NendActivity {
}
