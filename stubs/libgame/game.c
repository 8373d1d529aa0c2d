/* Stand-in for the game's native library "game" (the C++ engine and game code, not part of this
 * project): empty, so that System.loadLibrary("game") in Mizukiri loads. */
