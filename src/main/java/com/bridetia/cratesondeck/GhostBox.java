/*
 * Box that switches between solid and ghost once each time World.movecounter changes. On turning
 * ghost, it snaps to the grid and puts any held box back in World.boxes. While ghost, containBox
 * takes a box at exactly its position out of the list.
 */
package com.bridetia.cratesondeck;

public class GhostBox extends Box {
	public static final int SOLID=0;
	public static final int GHOST=1;
	int moves=0;
	public GhostBox(float x, float y,int solidity) {
		super(x, y);	
		// containBox relies on this type.
		type=TYPE_GHOST;
		this.solidity=solidity;
	}	

	@Override
	public void update(float dt){			
		super.update(dt);			
		// Comparing with the stored counter means one switch per counted move, however many frames
		// pass.
		if (moves!=World.movecounter){
			moves=World.movecounter;		
			switchGhost();			
		}
	}

	public void switchGhost() {
		if(state==STATE_EXPLODING) return;
		if(solidity==SOLID){
			velocity.set(0, 0);
			BoxCollision.alignx(this);
			BoxCollision.aligny(this);	
			if(innerBox!=null){
				innerBox.position.set(position);
				World.boxes.add(innerBox);
				innerBox=null;
			}
			solidity=GHOST;
		}
		else if(solidity==GHOST){		
			solidity=SOLID;
		}
	}

	@Override
	public void containBox(){		
		for(int i=0;i<World.boxes.size();i++){
			Box box=World.boxes.get(i);
			// Exact float equality, so only grid-aligned boxes match.
			if((box.position.x==position.x)&&(box.position.y==position.y)){			
				if(box.type!=TYPE_GHOST){					
					innerBox=box;
					World.boxes.remove(box);		
					break;
				}else{
					// When another ghost sits here, this one takes over that ghost's held box
					// instead.
					if(box.innerBox!=null){
						innerBox=box.innerBox;
						box.innerBox=null;
						break;
					}
				}					
			}
		}		
	}
}
