/*
 * ActiveAndroid model for one row of the myfriends table, holding a first name, a last name and an
 * active flag that marks a favorite. It also implements Serializable. The no-argument constructor
 * is the one ActiveAndroid uses when it builds objects from rows.
 */
package com.Smart.Phone.on.tv.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.io.Serializable;

@Table(name = "myfriends")
public class Myfriend extends Model implements Serializable {

	private static final long serialVersionUID = 1204296843628130344L;
	
	@Column(name = "firstname")
	public String firstname;
	
	@Column(name = "lastname")
	public String lastname;
	
	@Column(name = "active")
	public boolean active;
	
	private String violence;
	
	private String bomb;
	
	private String kill;
	
	public Myfriend(){
		super();
	}
	
	public String fullName(){
		// A null name part prints as "null": firstname "Ana" with no lastname gives "Ana null".
		return firstname+" "+lastname;
	}
	
	public Myfriend(String fn,String ln,boolean isOn ){
		this.firstname = fn;
		this.lastname = ln;
		this.active = isOn;
	}

	public String getViolence() {
		return violence;
	}

	public void setViolence(String violence) {
		this.violence = violence;
	}

	public String getBomb() {
		return bomb;
	}

	public void setBomb(String bomb) {
		this.bomb = bomb;
	}

	public String getKill() {
		return kill;
	}

	public void setKill(String kill) {
		this.kill = kill;
	}

	
}
