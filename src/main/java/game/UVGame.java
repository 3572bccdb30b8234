/*
 * Server extension for a single game room. init caches the room, turns on user-variable update
 * events, records in a room variable that the game has not started, and registers the join, leave,
 * disconnect, start, move and room-removed handlers. The public slots counter is shared state: the
 * join handler raises it and the leave handler lowers it. reSortPlayers closes the gap that a
 * departing player leaves in the slot numbers. startGame stores the client's board and sets
 * isGameStarted to true, after which departures no longer change slots.
 */
package game;

import com.smartfoxserver.v2.core.SFSEventType;
import com.smartfoxserver.v2.entities.Room;
import com.smartfoxserver.v2.entities.SFSRoomSettings;
import com.smartfoxserver.v2.entities.User;
import com.smartfoxserver.v2.entities.data.ISFSArray;
import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.entities.variables.SFSRoomVariable;
import com.smartfoxserver.v2.entities.variables.SFSUserVariable;
import com.smartfoxserver.v2.entities.variables.UserVariable;
import com.smartfoxserver.v2.exceptions.SFSException;
import com.smartfoxserver.v2.extensions.SFSExtension;

import java.util.ArrayList;
import java.util.List;

public class UVGame extends SFSExtension
{
    public static String ZONE = "Underverse";
    // Number of player slots taken in the room.
    public byte slots;
    /**
     * Set in init and used by setGameStarted and reSortPlayers, so both need init to have run
     * first.
     */
    private Room _room;
    private ISFSObject resObj;
    private ISFSArray userArray;
    private UVBoard board;
    
    
    public UVGame() { slots = 0; }
    
    // Inherited
    public void init()
    {
        trace("UV GAME EXTENSION INSANTIATED");
        
        _room = getGameRoom();
        _room.setFlag(SFSRoomSettings.USER_VARIABLES_UPDATE_EVENT, true);
        // This must come after _room is assigned, because setGameStarted writes the variable on
        // _room.
        setGameStarted(false);
        addEventHandler(SFSEventType.USER_JOIN_ROOM, OnUserJoinHandler.class);
        addEventHandler(SFSEventType.USER_LEAVE_ROOM, OnUserLeaveHandler.class);
        // Disconnects use the same handler as ordinary leaves, so both give back a slot.
        addEventHandler(SFSEventType.USER_DISCONNECT, OnUserLeaveHandler.class);
        addRequestHandler("startGame", OnStartGame.class);
        addRequestHandler("move", OnMove.class);
        addEventHandler(SFSEventType.ROOM_REMOVED, OnRoomRemovedHandler.class);
    }

    // Read by OnUserLeaveHandler: players are re-sorted only before the game starts.
    private void setGameStarted(boolean started)
    {
        List<SFSRoomVariable> roomVars = new ArrayList<>();
        roomVars.add(new SFSRoomVariable("isGameStarted", started));
        // Passing null as the user means no player owns the variable.
        getApi().setRoomVariables(null, _room, roomVars);
    }

    public Room getGameRoom() { return getParentRoom(); }

    /**
     * Lowers by one the slot of every player whose slot is above the freed one and tells the room
     * which players moved.
     */
    public void reSortPlayers(int slot) throws SFSException
    {
      resObj = SFSObject.newInstance();
      userArray = SFSArray.newInstance();
      
      List<User> userList = _room.getUserList();
      for (int i = 0; i < userList.size(); i++)
      {
        User user = userList.get(i);
        int userSlot = user.getVariable("slot").getIntValue();
        // Example: with players in slots 1, 2 and 3, freeing slot 2 moves the slot-3 player to 2;
        // the slot-1 player is untouched, and a player with the freed slot itself is never
        // matched.
        if (userSlot > slot)
        {          
          List<UserVariable> userVars = new ArrayList<>();
          // Only the slot changes; color keeps its original value.
          userVars.add(new SFSUserVariable("slot", userSlot - 1));
          getApi().setUserVariables(user, userVars);
          userArray.addUtfString(user.getVariable("nickName").getStringValue());
        }
      }
      // If nobody was shifted, for example when the highest slot left, no playerSort message is
      // sent.
      if (userArray.size() >= 1)
      {
        resObj.putSFSArray("userList", userArray);
        send("playerSort", resObj, _room.getUserList());
      }
    }

    
    // Called from OnStartGame with the board sent by the client.
    public void startGame(ISFSObject params) {
    	// Game board instantiation.
    	board = new UVBoard();
    	// The client's request object is kept as the board without being read.
    	board.ReceiveBoard(params);
    	// Setting this flag makes later leaves skip the slot bookkeeping in OnUserLeaveHandler.
    	setGameStarted(true);
    }
    
    /**
     * Returns null until startGame has run.
     */
    public UVBoard getGameBoard() {
    	return this.board;
    }
}
