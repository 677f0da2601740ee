<?xml version="1.0" encoding="UTF-8"?>
<tileset name="tiles" tilewidth="48" tileheight="48">
 <image source="tiles.png" width="512" height="64"/>
 <tile id="1">
  <properties>
   <property name="kind" value="bananabunch"/>
  </properties>
 </tile>
 <tile id="2">
  <properties>
   <property name="kind" value="banana"/>
  </properties>
 </tile>
 <tile id="3">
  <properties>
   <property name="kind" value="apple"/>
  </properties>
 </tile>
 <tile id="4">
  <properties>
   <property name="kind" value="snake head"/>
  </properties>
 </tile>
 <tile id="5">
  <properties>
   <property name="kind" value="snake left head"/>
  </properties>
 </tile>
 <tile id="6">
  <properties>
   <property name="kind" value="snake body"/>
  </properties>
 </tile>
 <tile id="7">
  <properties>
   <property name="kind" value="croc body"/>
  </properties>
 </tile>
</tileset>
