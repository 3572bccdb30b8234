/*
 * Plays a two-seat game room through the console host: three users log in and set variables, ann
 * creates Battle, and ann and bob join before each test's own lines run; each test then searches
 * the printed messages.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GameRoomTest
{
	/**
	 * maxUsers=2 leaves cy logged in but outside the room, free to try a third join.
	 */
	static final String[] PLAYERS = { "login ann", "login bob", "login cy", "ann vars nickName=Ann avatar=Knight",
		"bob vars nickName=Bob avatar=Knight", "cy vars nickName=Cy avatar=Knight",
		"ann createGame name=Battle maxUsers=2 hidden=false group=games", "ann join Battle", "bob join Battle" };

	/**
	 * One host run per call, so every test starts from the same fresh room.
	 */
	static String play(String... lines) throws Exception
	{
		String[] all = new String[PLAYERS.length + lines.length];
		System.arraycopy(PLAYERS, 0, all, 0, PLAYERS.length);
		System.arraycopy(lines, 0, all, PLAYERS.length, lines.length);
		return Console.run(all);
	}

	@Test
	void createdGameRunsUVGameAndTakesMaxUsers() throws Exception
	{
		// A third join on a two-seat room throws, and the host prints the exception message.
		String out = play("cy join Battle");
		assertTrue(out.contains("UV GAME EXTENSION INSANTIATED\nGame Room Created!\n"), out);
		assertTrue(out.contains("Room Battle is full"), out);
	}

	@Test
	void joiningPlayersTakeTheNextSlot() throws Exception
	{
		String out = play();
		assertTrue(out.contains("send userJoin [ann] {userID=1, nickName=Ann, avatar=Knight, slot=1, color=1, ready=false}\n"
			+ "send userJoin [ann, bob] {userID=2, nickName=Bob, avatar=Knight, slot=2, color=2, ready=false}"), out);
	}

	@Test
	void leavingBeforeTheStartMovesLaterSlotsDown() throws Exception
	{
		// Ann's leave leaves bob alone, so only he is re-sorted; cy then takes slot 2, and bob's
		// disconnect leaves cy alone.
		String out = play("ann leave", "cy join Battle", "bob disconnect");
		assertTrue(out.contains("send playerSort [bob] {userList=[Bob]}\n"
			+ "send userJoin [bob, cy] {userID=3, nickName=Cy, avatar=Knight, slot=2, color=2, ready=false}\n"
			+ "send playerSort [cy] {userList=[Cy]}"), out);
	}

	@Test
	void afterTheStartMovesAreHandledAndLeavesSortNothing() throws Exception
	{
		String out = play("ann startGame board=plain", "bob move type=move", "ann leave");
		assertTrue(out.contains("Handling move from player 2."), out);
		assertFalse(out.contains("playerSort"), out);
	}

	@Test
	void lastPlayerOutRemovesTheRoom() throws Exception
	{
		// The join after removal finds no room, so its failure is the last line printed.
		String out = play("ann leave", "bob leave", "ann join Battle");
		assertTrue(out.endsWith("------ room removed!\nNo such room\n"), out);
	}
}
