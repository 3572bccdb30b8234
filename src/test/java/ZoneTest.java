/*
 * Exercises the zone extension through the console host: login against stored accounts, per-user
 * characters, lookup of a character by name and land-mass names by id.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ZoneTest
{
	static final String PLAYER = "player@example.com";

	@Test
	void loginChecksPasswordAndAccess() throws Exception
	{
		// Exact match: a failed login throws before a user is made, so only its message prints,
		// and a name sent with no password gets in.
		assertEquals(String.join("\n",
				"logged in " + PLAYER,
				"Username or password incorrect.",
				"Access Not Granted",
				"Username or password incorrect.",
				"logged in stranger", ""),
			Console.run("login " + PLAYER + " secret", "login " + PLAYER + " wrong", "login banned@example.com secret",
				"login stranger secret", "login stranger"));
	}

	@Test
	void charactersAreTheUsersOwn() throws Exception
	{
		// Order matters: the list is empty at first, a repeated name and a 65-letter name both
		// fail, and the guest never sees the player's character.
		String out = Console.run("login " + PLAYER + " secret", "login guest",
			PLAYER + " getCharacters", PLAYER + " createCharacter name=Hero", PLAYER + " createCharacter name=Hero",
			PLAYER + " createCharacter name=" + "A".repeat(65),
			PLAYER + " getCharacters", "guest getCharacters");
		assertTrue(out.contains("send getCharacters [" + PLAYER + "] {characters=null}\n"
			+ "send createCharacter [" + PLAYER + "] {success=true}\n"
			+ "send createCharacter [" + PLAYER + "] {success=false}\n"
			+ "send createCharacter [" + PLAYER + "] {success=false}\n"
			+ "send getCharacters [" + PLAYER + "] {characters=[{NAME=Hero, STAT_1=0, "), out);
		assertTrue(out.contains("STAT_10=0, AVATAR=Knight}]}\nsend getCharacters [guest] {characters=null}\n"), out);
	}

	@Test
	void characterIsFoundByName() throws Exception
	{
		String out = Console.run("login " + PLAYER + " secret", PLAYER + " createCharacter name=Hero", PLAYER + " getCharacter name=Hero");
		// The reply to getCharacter is expected under the name createCharacter, with an AVATAR_ID
		// column.
		assertTrue(out.contains("send createCharacter [" + PLAYER + "] {characters=[{NAME=Hero, AVATAR_ID=1, STAT_1=0"), out);
	}

	@Test
	void landMassNamesLeaveUnknownIdsOut() throws Exception
	{
		// The host turns [1,2] into an int list; of ids 3 and 9 only 3 yields a name, and [9]
		// alone gives null rather than an empty list.
		String out = Console.run("login guest", "guest getLandmasses landmasses=[1,2]", "guest getLandmasses landmasses=[3,9]",
			"guest getLandmasses landmasses=[9]");
		assertTrue(out.contains("send getLandmasses [guest] {landmasses=[Northreach, Ember Isles]}"), out);
		assertTrue(out.contains("send getLandmasses [guest] {landmasses=[Greywold]}"), out);
		assertTrue(out.contains("send getLandmasses [guest] {landmasses=null}"), out);
	}
}
