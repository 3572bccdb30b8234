/*
 * Keeps a reference to the board payload passed in by UVGame.startGame.
 */
package game;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class UVBoard
{
  private ISFSObject boardObj;
  
  
  public void UVBoard() {}
  
  public void ReceiveBoard(ISFSObject boardObject) {
    boardObj = boardObject;
  }
}
